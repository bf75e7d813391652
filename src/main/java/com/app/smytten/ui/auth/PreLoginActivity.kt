package com.app.smytten.ui.auth

import androidx.appcompat.app.AppCompatActivity

/**
 * Sign-in is not rebuilt: the login/relogin target ("frg" extra) opens empty.
 */
class PreLoginActivity : AppCompatActivity() {

    companion object
}
