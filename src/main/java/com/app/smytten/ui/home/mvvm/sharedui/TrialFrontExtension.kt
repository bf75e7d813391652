/*
 * Fills a horizontal-list header binding (title, subtitle, "view all" label and an optional header
 * image) from either an ItemHeaderUiModel or loose values. A set header image hides the title
 * texts. GIF headers get a fixed aspect ratio. Other images are loaded at original size, and the
 * constraint ratio is then set from the loaded bitmap's width and height.
 */
package com.app.smytten.ui.home.mvvm.sharedui

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.app.smytten.databinding.ItemHorizontalRecyclerviewHeaderIncludeBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.util.GlideApp
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.widget.TextViewCompat

/**
 * Unpacks the model and forwards every field, ratio included, to the explicit overload below.
 */
fun ItemHorizontalRecyclerviewHeaderIncludeBinding.setIncludeHeaderBindingData(data: ItemHeaderUiModel) {
    data.apply {
        setIncludeHeaderBindingData(
            title = title,
            subTitle = subTitle,
            isViewAll = isViewAll,
            viewAllText = viewAllText,
            headerImage = headerImage,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            ratio = ratio
        )
    }
}

fun ItemHorizontalRecyclerviewHeaderIncludeBinding.setIncludeHeaderBindingData(
    title: String,
    subTitle: String,
    isViewAll: Boolean,
    viewAllText: String,
    headerImage: String,
    titleColor: Int?,
    subtitleColor: Int?,
    ratio: Float? = null
) {
    // The header collapses only when all four strings are empty; isViewAll is not checked. For
    // example, title "", subtitle "", image "" and viewAllText "View all" still leaves it visible.
    val isEmpty =
        title.isEmpty() && subTitle.isEmpty() && headerImage.isEmpty() && viewAllText.isEmpty()
    root.visibility = if (isEmpty) View.GONE else View.VISIBLE

    tvTitle.text = title
    tvSubTitle.text = subTitle

    // With an image, the texts become INVISIBLE rather than GONE, so they keep their layout space
    // but are not drawn.
    if (headerImage.isEmpty()) {
        tvTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        tvSubTitle.visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE
    } else {
        tvTitle.visibility = View.INVISIBLE
        tvSubTitle.visibility = View.INVISIBLE
    }
    tvViewAll.text = viewAllText
    tvViewAll.visibility = if (isViewAll) View.VISIBLE else View.GONE
    // A null color leaves whatever color the views already have, including one set on an earlier
    // bind of a recycled row.
    titleColor?.let {
        tvTitle.setTextColor(it)
        tvViewAll.setTextColor(it)
        TextViewCompat.setCompoundDrawableTintList(tvViewAll, ColorStateList.valueOf(it))
    }
    subtitleColor?.let {
        tvSubTitle.setTextColor(it)
    }

    ivHeader.visibility = if (headerImage.isNotEmpty()) View.VISIBLE else View.GONE
    // Clearing cancels any earlier request for this view, so a late result from a previous bind
    // cannot land in it.
    GlideApp.with(ivHeader.context).clear(ivHeader)

    try {
        val requestOptions: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // With no ratio given, GIFs fall back to 6.25.
        if (headerImage.endsWith(".gif")) {
            clHeaderRoot.setDimensionRatio(
                viewId = ivHeader.id,
                ratio = ratio ?: 6.25f
            )
            ivHeader.loadImage(headerImage)
        } else {
            // SIZE_ORIGINAL stops Glide from downsampling to the view size, so the width and
            // height read in onResourceReady are the source pixels.
            GlideApp.with(ivHeader.context).asBitmap().load(headerImage).apply(requestOptions)
                .override(Target.SIZE_ORIGINAL)
                .transition(
                    GenericTransitionOptions.with(android.R.anim.fade_in)
                ).into(object : ViewTarget<ImageView, Bitmap>(ivHeader) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A 1080×540 bitmap gives a ratio of 2.0.
                        val w = resource.width
                        val h = resource.height
                        ivHeader.setImageBitmap(resource)
                        // Match the header's aspect ratio to the loaded bitmap
                        clHeaderRoot.setDimensionRatio(
                            viewId = ivHeader.id,
                            ratio = w.toFloat() / h
                        )
                    }

                    // Glide may reuse a cleared bitmap, so the view lets go of it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        ivHeader.setImageDrawable(placeholder)
                    }
                })
        }
    } catch (e: Exception) {
        // This only catches exceptions thrown while the request is built; load failures arrive
        // later through the target, not here.
        e.message?.loge()
    }
}
