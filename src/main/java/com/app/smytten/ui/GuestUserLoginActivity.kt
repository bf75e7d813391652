package com.app.smytten.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

/**
 * Sign-in is not rebuilt: this stand-in is the login prompt guests are sent to, and opens
 * empty.
 */
class GuestUserLoginActivity : AppCompatActivity() {

    companion object {
        /** The fragment manager is taken to match the callers; the stand-in opens a screen instead. */
        fun start(context: Context?, supportFragmentManager: FragmentManager?) {
            context?.startActivity(Intent(context, GuestUserLoginActivity::class.java))
        }
    }
}
