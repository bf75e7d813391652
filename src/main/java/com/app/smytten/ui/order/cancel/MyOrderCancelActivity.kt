package com.app.smytten.ui.order.cancel

import androidx.appcompat.app.AppCompatActivity

/**
 * Only its request code (RequestCodes) is used; it is not rebuilt.
 */
class MyOrderCancelActivity : AppCompatActivity() {

    companion object
}
