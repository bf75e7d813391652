package com.app.smytten.ui.luxe

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The luxe product page is not part of the tree; this is the plainest screen that opens. [json]
 * is the Gson form of the tapped TrialProductElementUiModel.
 */
class LuxeProductDetailActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, productId: String, json: String) {
            context.startActivity(
                Intent(context, LuxeProductDetailActivity::class.java)
                    .putExtra("productId", productId)
                    .putExtra("json", json)
            )
        }
    }
}
