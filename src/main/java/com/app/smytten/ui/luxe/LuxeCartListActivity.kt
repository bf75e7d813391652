package com.app.smytten.ui.luxe

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The luxe cart screen is not part of the tree (ui.cart.LuxeCartActivity, also missing, is
 * probably the same screen); this is the plainest screen that opens.
 */
class LuxeCartListActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LuxeCartListActivity::class.java))
        }
    }
}
