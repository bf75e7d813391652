package com.app.smytten.extra

import android.os.Bundle
import android.widget.ImageView

/** Call forms of the Verbose.kt loggers for callers that write the message as an argument. */
fun loge(msg: Any?) {
    msg?.loge()
}

fun loge(bundle: Bundle, title: String) = bundle.loge(title)

fun logd(msg: Any?) {
    msg?.logd()
}

fun appOpen(cls: Class<*>, id: String?, token: String?, email: String?, type: String?) =
    cls.appOpen(id ?: "", token ?: "", email ?: "", type ?: "")

/** Call form of [ImageView.loadImage] used by the search grids. */
fun loadImage(iv: ImageView, url: String?, bg: String?) = iv.loadImage(url, bg)
