package com.app.smytten.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The layouts' web view. Its name comes from a workaround for Android 5.0/5.1 web views; on the
 * versions this build targets it is a plain WebView.
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
