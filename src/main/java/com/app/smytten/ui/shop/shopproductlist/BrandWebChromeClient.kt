package com.app.smytten.ui.shop.shopproductlist

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * When the page is a web view (webUrl set), the loader shows until loading ends (the layout has
 * no progress bar of its own).
 */
class BrandWebChromeClient(private val activity: ShopProductListActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.mBinding?.llLoader?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
