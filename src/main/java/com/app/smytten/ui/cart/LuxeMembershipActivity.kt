package com.app.smytten.ui.cart

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen the code only opens; it is not rebuilt, so it opens empty.
 */
class LuxeMembershipActivity : AppCompatActivity() {

    companion object {
        fun start(act: Activity?) {
            act?.startActivity(Intent(act, LuxeMembershipActivity::class.java))
        }
    }
}
