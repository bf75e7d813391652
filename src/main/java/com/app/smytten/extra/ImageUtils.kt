/*
 * Loads images into ImageViews through the app's Glide setup, from string URLs, drawable resource
 * ids and Uris. Options include a background colour that stands in while loading, rounded corners,
 * fixed decode sizes, fade-ins and load listeners. Loaders that take a string URL pick the disk
 * cache strategy from the URL's suffix. Errors thrown while a request is being built are caught
 * and logged, not rethrown, so the view keeps whatever it showed before.
 */
package com.app.smytten.extra

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.databinding.adapters.Converters

import com.app.smytten.R
import com.app.smytten.util.GlideApp
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Fallback drawable used for blank URLs by loadImage and loadImageDirect. Only this file can
 * reassign it. The error parameter of loadImagePlace shadows it.
 */
var error = R.drawable.ic_empty_canvas
    private set
private var dataSaver = false

/**
 * Here bg is a colour string applied before the load starts. radius is read as width divided by
 * height and fixes the decoded size.
 */
fun ImageView.loadImage(url: String?, bg: String? = null, rounded: Boolean = false, placeBg: Boolean = false, radius: Float? = null) {
    try {
        // When dataSaver is true, this and the other loaders return before touching the view.
        if (dataSaver) return
        // Captured before bg is applied, so the listener can restore the view's own background
        // once the request ends.
        val thisBG = background
        // This branch is taken only with no URL, placeBg set and a non-blank bg. A malformed bg
        // makes Color.parseColor throw, and the Exception catch below logs it.
        if (url.isNullOrBlank() && placeBg && !bg.isNullOrBlank()) {
            // No image: show the background colour as the image itself
            GlideApp.with(context).load(bg?.let { ColorDrawable(Color.parseColor(it)) }).into(this)
            return
        } else {
            // In every other case, any non-null bg is passed to setBgColor before the image
            // request starts. A blank bg is passed too.
            bg?.run { setBgColor(this@loadImage, bg) }
        }
        if (url.isNullOrBlank()) {
            GlideApp.with(context).load(error).into(this)
        } else {
            // WebP URLs cache only the downloaded source data, while other URLs cache both the
            // source and the transformed results. dontTransform drops Glide's default scale-type
            // transformation.
            var glide = GlideApp.with(context).load(url).diskCacheStrategy(if (url.endsWith(".webp")) DiskCacheStrategy.DATA else DiskCacheStrategy.ALL).apply(RequestOptions().dontTransform())
            radius?.run {
                // Example: radius 1.5 gives 1080 / 1.5 = 720, so the image is decoded at 1080x720.
                val height = (1080 / radius).toInt()
                glide = glide.override(1080, height)
            }
            // When rounded is set, the image is centre-cropped and its corners are cut to the
            // _8sdp dimension in pixels.
            glide = if (rounded) glide.transform(CenterCrop(), RoundedCorners(this.resources.getDimensionPixelSize(R.dimen._8sdp)))
            else glide

            // Restore the original background once loading finishes
            if (bg == null) glide.into(this)
            else glide.listener(object : RequestListener<Drawable> {
                // On failure and on success alike, the bg colour is cleared to transparent and the
                // saved background is put back. Returning false lets Glide still set the image or
                // error drawable on the view.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    setBgColor(this@loadImage, "#00000000")
                    background = thisBG

                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    setBgColor(this@loadImage, "#00000000")
                    background = thisBG
                    return false
                }
            }).into(this)
        }
    } catch (e: OutOfMemoryError) {
        // Both catches only log, so a failed setup leaves the view showing its current content.
        e.message?.loge()
    } catch (e: Exception) {
        e.message?.loge()
    }
}

@SuppressLint("NewApi")
fun ImageView?.setTintCompat(tint: Int) {
    // imageTintList needs API 21, which the lint suppression assumes. The colour int becomes a
    // single-colour state list.
    this?.imageTintList = Converters.convertColorToColorStateList(tint)
}

@SuppressLint("NewApi")
fun ImageView?.setTintCompat(tint: String?) {
    this?.run { setTintColor(this, tint) }
}

fun setImageDirect(image: ImageView, url: String?) {
    image.context?.let {
        // The load is posted to the main thread after 100 ms, with the context captured at call
        // time. A view with no context gets no load at all.
        Handler(Looper.getMainLooper()).postDelayed({ image.loadImageDirect(it, url) }, 100)
    }
}

fun setImage(image: ImageView, url: String?) {
    image.loadImage(url)
}

fun setImage(image: ImageView, url: String?, bg: String?) {
    image.loadImage(url, bg)
}

fun ImageView.loadImage(url: Int?) {
    try {
        // Using the application context ties the request to the app's lifecycle rather than to the
        // screen, so the request is not cleared when that screen stops.
        if (!dataSaver) GlideApp.with(context.applicationContext).load(url).into(this)
    } catch (e: OutOfMemoryError) {
        e.loge()
    }
}

fun ImageView.loadImage(url: Uri?) {
    try {
        if (!dataSaver) GlideApp.with(context.applicationContext).load(url).into(this)
    } catch (e: OutOfMemoryError) {
        e.loge()
    }
}

fun ImageView.loadImagePlace(url: String?, error: Int? = null) {
    try {
        if (dataSaver) return
        // Unlike loadImage, a blank URL here leaves the view untouched rather than showing the
        // error drawable.
        if (url.isNullOrBlank()) return
        var glide = GlideApp.with(context).load(url).diskCacheStrategy(if (url.endsWith(".webp")) DiskCacheStrategy.DATA else DiskCacheStrategy.ALL)
        // The given resource serves as both the placeholder and the error image, and no
        // transformation is applied.
        error?.run { glide = glide.apply(RequestOptions().placeholder(this).error(this).dontAnimate().dontTransform()) }
        glide.transition(GenericTransitionOptions.with(android.R.anim.fade_in)).into(this)
    } catch (e: OutOfMemoryError) {
        e.loge()
    } catch (e: Exception) {
        e.loge()
    }

}

fun ImageView.loadImageDirect(context: Context?, url: String?) {
    try {
        // A missing URL or context, or data saver being on, sets the error drawable directly
        // without going through Glide.
        if (url.isNullOrBlank() || context == null || dataSaver) setImageResource(error)
        else GlideApp.with(context.applicationContext).load(url).transition(GenericTransitionOptions.with(android.R.anim.fade_in)).into(this)
    } catch (e: OutOfMemoryError) {
        e.loge()
    }
}

fun ImageView.loadImageBG(url: String?, cv: CardView?) {
    try {
        if (dataSaver) return
        // Tint the card with the image's corner pixel, white when transparent
        GlideApp.with(context).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // A pixel value of 0 is fully transparent, so the card turns white. Otherwise the
                // card takes the ARGB colour found at (1,1).
                resource?.run { if (getPixel(1, 1) == 0) cv?.setCardBackgroundColor(Color.WHITE) else cv?.setCardBackgroundColor(resource.getPixel(1, 1)) }
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(this)
    } catch (e: Exception) {
        e.loge()
    }
}

fun ImageView.loadImageTrans(act: Activity?, url: String?) {
    try {
        if (dataSaver) return
        GlideApp.with(context).load(url).dontAnimate().listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // The postponed enter transition starts on both failure and success, so the
                // activity does not stay held waiting for the image.
                act?.run { ActivityCompat.startPostponedEnterTransition(this) }
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                act?.run { ActivityCompat.startPostponedEnterTransition(this) }
                return false
            }
        }).into(this)
    } catch (e: Exception) {
        e.loge()
    }
}
