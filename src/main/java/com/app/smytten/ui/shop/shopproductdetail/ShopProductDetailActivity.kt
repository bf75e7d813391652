package com.app.smytten.ui.shop.shopproductdetail

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.google.gson.Gson

/**
 * The shop product page is not part of the tree; this is the plainest screen that opens with the
 * extras its callers put.
 */
class ShopProductDetailActivity : AppCompatActivity() {

    companion object {
        /** Row of the list that opened the page last (set by ShopProductListAdapter). */
        var openPosition: Int = -1

        /**
         * The positional order (context, id, sku, detail, ui model, collection, event, event
         * value, source) follows the callers that pass arguments by position; the rest are named.
         */
        fun getIntent(
            context: Context?,
            id: String? = null,
            sku: String? = null,
            responseProductDetail: ResponseProductDetail? = null,
            productElementUiModel: ShopProductElementUiModel? = null,
            collectionId: String? = null,
            fromEvent: String? = null,
            fromEventValue: String? = null,
            source: String? = null,
            productId: String? = null,
            clickSource: String? = null,
            source_name: String? = null,
            screenName: String? = null,
            sourceScreen: String? = null,
            fromSource: String? = null,
            storeId: String? = null,
            shopfronId: String? = null,
            CategoryId: String? = null,
            sectionName: String? = null,
            subSectionName: String? = null,
        ): Intent = Intent(context, ShopProductDetailActivity::class.java).also {
            it.putExtra("id", id ?: productId)
            it.putExtra("sku", sku)
            responseProductDetail?.let { detail -> it.putExtra("model", Gson().toJson(detail)) }
            productElementUiModel?.let { model -> it.putExtra("ui_model", Gson().toJson(model)) }
            it.putExtra("collection_id", collectionId)
            it.putExtra("from_event", fromEvent)
            it.putExtra("from_event_value", fromEventValue)
            it.putExtra("source", source ?: fromSource)
            it.putExtra("click_source", clickSource)
            it.putExtra("source_name", source_name)
            it.putExtra("screen_name", screenName ?: sourceScreen)
            it.putExtra("store_id", storeId)
            it.putExtra("shopfront_id", shopfronId)
            it.putExtra("category_id", CategoryId)
            it.putExtra("section_name", sectionName)
            it.putExtra("sub_section_name", subSectionName)
        }
    }
}
