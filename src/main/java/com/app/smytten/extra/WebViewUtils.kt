package com.app.smytten.extra

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.smytten.callbacks.OnAnyClickListener

/** Shows [html] as the page; the binding classes call this from Java as setText(WebView, String). */
fun WebView?.setText(html: String?) {
    this?.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
}

/** As [setText], in the app's body font size and without margins. */
fun WebView?.setTextNew(html: String?) =
    setText("<html><body style=\"margin:0;font-size:14px\">${html ?: ""}</body></html>")

/** As [setTextNew], in grey text (descriptions under a product). */
fun WebView?.setGreyTextNew(html: String?) =
    setText("<html><body style=\"margin:0;font-size:14px;color:#747474\">${html ?: ""}</body></html>")

/** Script on, page fitted to the width; [forceDarkMode] off keeps the page's own colours. */
@SuppressLint("SetJavaScriptEnabled")
fun WebSettings.setDefaultSettings(forceDarkMode: Boolean = true) {
    javaScriptEnabled = true
    domStorageEnabled = true
    loadWithOverviewMode = true
    useWideViewPort = true
    @Suppress("DEPRECATION")
    forceDark = if (forceDarkMode) WebSettings.FORCE_DARK_AUTO else WebSettings.FORCE_DARK_OFF
}

/**
 * [loader] shows while a page loads. With [keepLinksInside] false a tapped link opens outside the
 * app instead of in this view.
 */
fun WebView.setDefaultWebViewClient(loader: View? = null, keepLinksInside: Boolean = true) {
    webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loader?.show()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            loader?.hide()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (keepLinksInside) return false
            web(request?.url?.toString(), view?.context)
            return true
        }
    }
}

fun WebView.setDefaultWebChromeClient(client: WebChromeClient) {
    webChromeClient = client
}

/** A page's JS alert text goes to [listener] instead of a browser dialog. */
fun WebView.setDefaultWebChromeClient(listener: OnAnyClickListener) {
    webChromeClient = object : WebChromeClient() {
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            listener.onAnyClick(view, message)
            result?.confirm()
            return true
        }
    }
}
