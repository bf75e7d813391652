package com.app.smytten.util

import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.RequestBuilder

/**
 * Stands where Glide's annotation processor would generate GlideRequest: a RequestBuilder whose
 * load calls keep this type. Other options come from RequestBuilder and return it.
 */
class GlideRequest<T : Any> internal constructor(transcodeClass: Class<T>, other: RequestBuilder<*>) :
    RequestBuilder<T>(transcodeClass, other) {

    @Suppress("UNCHECKED_CAST")
    private fun self(b: RequestBuilder<T>) = b as GlideRequest<T>

    override fun load(string: String?): GlideRequest<T> = self(super.load(string))

    override fun load(resourceId: Int?): GlideRequest<T> = self(super.load(resourceId))

    override fun load(uri: Uri?): GlideRequest<T> = self(super.load(uri))

    override fun load(drawable: Drawable?): GlideRequest<T> = self(super.load(drawable))
}
