package com.app.smytten.ui.order.details

import androidx.appcompat.app.AppCompatActivity

/**
 * Only its request code (RequestCodes) is used; it is not rebuilt.
 */
class MyOrderDetailNeedHelpActivity : AppCompatActivity() {

    companion object
}
