/*
 * Shares a product's link, or any string, as plain text through Android's ACTION_SEND. The product
 * variants first record a share event, then pass share_link on when it holds text and fall back to
 * share_url otherwise. Both routes end in String.share, which opens the system chooser.
 * shareWhatsApp targets the WhatsApp package and falls back to the chooser when that app is
 * missing. Every function catches its exceptions and hands them to analytics(), so a failed share
 * never reaches the caller.
 */
package com.app.smytten.extra

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseProductDetail

fun ResponseDiscoverProduct.share(context: Context?) {
    try {
        MoEngageEventLegacyWrapper.trialProductLinkShare(
            id,
            title,
            brand_name,
            inventory,
            price
        )
        // share_link is used only when it has non-whitespace text, so null, "" or "  " go to
        // share_url; if share_url is also null, nothing is shared.
        if (share_link.isNullOrBlank().not()) {
            share_link?.share(context)
        } else {
            share_url?.share(
                context,
                title.orEmpty(),
                brand_name.orEmpty(),
                sample_image.orEmpty()
            )
        }
    } catch (e: Exception) {
        e.analytics()
    }
}

fun ResponseProductDetail.share(context: Context?) {
    try {
        MoEngageEventLegacyWrapper.shopProductLinkShare(
            id,
            name,
            brand_name,
            quantity,
            mrp,
            price,
            offer_text
        )
        // Same choice as the discover product: a blank share_link falls back to share_url, using
        // name and image_url instead of title and sample_image.
        if (share_link.isNullOrBlank().not()) {
            share_link?.share(context)
        } else {
            share_url?.share(
                context,
                name.orEmpty(),
                brand_name.orEmpty(),
                image_url.orEmpty()
            )
        }
    } catch (e: Exception) {
        e.analytics()
    }
}

fun String.share(
    context: Context?,
    title: String,
    desc: String,
    image: String
) {
    this.share(context)
}

fun String.share(context: Context?) {
    try {
        Logger.analytics("share", "content_type", this)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, this@share)
            type = "text/plain"
        }
        // A null context skips the chooser, but the analytics call above has already been logged.
        context?.startActivity(Intent.createChooser(sendIntent, "share using"))
    } catch (e: Exception) {
        e.analytics()
    }
}

fun String.shareWhatsApp(context: Context?) {
    try {
        MoEngageEventLegacyWrapper.trackEvent("Share_Referral_Code_Whatsapp_Click")
        Logger.analytics("share_whatsapp", "content_type", this)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, this@shareWhatsApp)
            type = "text/plain"
            // setPackage limits the intent to WhatsApp, so startActivity throws
            // ActivityNotFoundException when it is not installed.
            setPackage("com.whatsapp")
        }
        context?.let {
            try {
                it.startActivity(sendIntent)
            } catch (ex: ActivityNotFoundException) {
                // The fallback opens the generic chooser; the WhatsApp click event above is still
                // recorded.
                share(context)
            }
        }
    } catch (e: Exception) {
        e.analytics()
    }
}

fun String.buildShortDynamicLink() = this@buildShortDynamicLink
