package com.app.smytten.ui.cart.confirmed

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen the code only opens; it is not rebuilt, so it opens empty. The order JSON goes in the
 * extra "json".
 */
class LuxeCartConfirmation : AppCompatActivity() {

    companion object {
        fun start(act: Activity, json: String, from: String) {
            act.startActivity(Intent(act, LuxeCartConfirmation::class.java).putExtra("json", json).putExtra("from", from))
            act.finish()
        }
    }
}
