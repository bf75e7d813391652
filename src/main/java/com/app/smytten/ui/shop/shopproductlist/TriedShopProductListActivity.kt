package com.app.smytten.ui.shop.shopproductlist

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.app.smytten.data.model.frontlist.ShopList
import com.google.gson.Gson

/**
 * The tried-products list is not part of the tree (only its view model is); this is the plainest
 * screen that opens with its caller's extras.
 */
class TriedShopProductListActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context?, shopList: ShopList, title: String?, subTitle: String?, offer: String?) {
            context?.startActivity(
                Intent(context, TriedShopProductListActivity::class.java)
                    .putExtra("model", Gson().toJson(shopList))
                    .putExtra("title", title)
                    .putExtra("subTitle", subTitle)
                    .putExtra("offer", offer)
            )
        }
    }
}
