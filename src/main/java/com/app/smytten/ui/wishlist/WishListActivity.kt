package com.app.smytten.ui.wishlist

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen the code only opens; it is not rebuilt, so it opens empty. "shop" says whether the shop
 * tab is the one to show.
 */
class WishListActivity : AppCompatActivity() {

    companion object {
        fun getIntent(ctx: Context?, shop: Boolean, fromSource: String): Intent =
            Intent(ctx, WishListActivity::class.java).putExtra("shop", shop).putExtra("fromSource", fromSource)
    }
}
