package com.app.smytten.ui.cart.confirmed

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen the code only opens; it is not rebuilt, so it opens empty. The order JSON goes in the
 * extra "json".
 */
class OrderConfirmationActivity : AppCompatActivity() {

    companion object {
        fun start(act: Activity, json: String, isReward: Boolean) {
            act.startActivity(
                Intent(act, OrderConfirmationActivity::class.java).putExtra("json", json).putExtra("isReward", isReward)
            )
            act.finish()
        }
    }
}
