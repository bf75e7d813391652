package com.app.smytten.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Stands where Glide's annotation processor would generate GlideApp (no processor runs in this
 * build): [with] gives the calls the app makes, each a [GlideRequest].
 */
object GlideApp {
    fun with(context: Context): GlideRequests = GlideRequests(Glide.with(context))

    class GlideRequests internal constructor(private val manager: RequestManager) {
        fun asBitmap(): GlideRequest<Bitmap> = GlideRequest(Bitmap::class.java, manager.asBitmap())

        fun asDrawable(): GlideRequest<Drawable> = GlideRequest(Drawable::class.java, manager.asDrawable())

        fun load(string: String?): GlideRequest<Drawable> = asDrawable().load(string)

        fun load(resourceId: Int?): GlideRequest<Drawable> = asDrawable().load(resourceId)

        fun load(uri: Uri?): GlideRequest<Drawable> = asDrawable().load(uri)

        fun load(drawable: Drawable?): GlideRequest<Drawable> = asDrawable().load(drawable)

        fun clear(view: View) = manager.clear(view)
    }
}
