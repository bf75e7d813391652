/*
 * Data-binding adapters let layouts set typefaces, a currency logo, strike-through or underline,
 * HTML text, share click handlers and text or background colours from plain string attributes.
 * Most of them only route the value to extension helpers in the extra package. Most skip work when
 * the view or value is null, leaving the view as it was. Two TextView extensions at the end set a
 * font straight from a resource id.
 */
package com.app.smytten.widget

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.app.smytten.R
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.extra.parseColor
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setHtml
import com.app.smytten.extra.setSmyttenBucksLogo
import com.app.smytten.extra.setStrikeThru
import com.app.smytten.extra.setTxtColor
import com.app.smytten.extra.setUnderline
import com.app.smytten.extra.share
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

@BindingAdapter(value = ["fontface"])
fun setFont(txtBtnName: TextView, btnName: String) {
    txtBtnName.context?.let {
        txtBtnName.typeface =
            when (btnName) {
                it.getString(R.string.typeface_proximanova_light) -> ResourcesCompat.getFont(
                    it,
                    R.font.proxima_nova_light
                )
                it.getString(R.string.typeface_proximanova_semibold) -> ResourcesCompat.getFont(
                    it,
                    R.font.proxima_nova_semibold
                )
                it.getString(R.string.typeface_proximanova_light) -> ResourcesCompat.getFont(
                    it,
                    R.font.proxima_nova_light
                )
                it.getString(R.string.typeface_inter_bold) -> ResourcesCompat.getFont(
                    it,
                    R.font.inter_bold
                )
                it.getString(R.string.typeface_inter_light) -> ResourcesCompat.getFont(
                    it,
                    R.font.inter_light
                )
                it.getString(R.string.typeface_inter_regular) -> ResourcesCompat.getFont(
                    it,
                    R.font.inter_regular
                )
                it.getString(R.string.typeface_inter_semibold) -> ResourcesCompat.getFont(
                    it,
                    R.font.inter_semibold
                )
                it.getString(R.string.typeface_inter_medium) -> ResourcesCompat.getFont(
                    it,
                    R.font.inter_medium
                )
                else -> ResourcesCompat.getFont(it, R.font.proxima_nova_light)
            }
    }
}

@BindingAdapter(value = ["logo"])
fun setLogo(txtBtnName: TextView, btnName: String?) {
    // The logo helper expects the "<$>" marker, so each bare "$" is wrapped, e.g. "$ 120" becomes
    // "<$> 120". Text that already holds "<$>" passes unchanged, and null or blank input leaves
    // the view untouched.
    if (!btnName.isNullOrBlank()) {
        var finalName: String? = btnName
        if (!btnName.contains("<$>")) {
            finalName = btnName.replace("$", "<$>")
        }
        txtBtnName.setSmyttenBucksLogo(finalName)
    }
}

@BindingAdapter(value = ["strokeText"])
fun setStrokeText(txtBtnName: TextView, btnName: String?) {
    // Null becomes empty text, but strike-through is still applied.
    txtBtnName.text = btnName ?: ""
    txtBtnName.setStrikeThru()
}

@BindingAdapter(value = ["underline"])
fun setUnderlineText(txtBtnName: TextView?, btnName: String?) {
    txtBtnName?.text = btnName
    txtBtnName?.setUnderline()
}

@BindingAdapter("logoShare")
fun shareDiscover(imageView: ImageView, responseShop: ResponseDiscoverProduct?) {
    // With no product, no listener is set, so any earlier click listener stays in place.
    responseShop ?: return
    imageView.context?.let { context ->
        imageView.setOnClickListener {
            responseShop.share(context)
        }
    }
}

@BindingAdapter("shareIcon")
fun shareShop(imageView: MaterialCardView, responseShop: ResponseProductDetail?) {
    responseShop ?: return
    imageView.context?.let { context ->
        imageView.setOnClickListener {
            responseShop.share(context)
        }
    }

}

@BindingAdapter(value = ["htmlText"])
fun setHtmlText(textView: TextView?, text: String?) {
    textView ?: return
    textView.context?.let {
        // Null text leaves the existing text unchanged rather than clearing it.
        if (text != null) textView.setHtml(text.toString())
    }
}

@BindingAdapter(value = ["htmlText"])
fun setHtmlText(button: MaterialButton?, text: String?) {
    button ?: return
    button.context?.let {
        if (text != null) button.setHtml(text.toString())
    }
}

@BindingAdapter(value = ["mColor"])
fun setColor(txtBtnName: TextView?, btnName: String?) {
    txtBtnName?.setTxtColor(btnName)
}

@BindingAdapter(value = ["dashedColor"])
fun setDashedColor(txtBtnName: TextView?, btnName: String?) {
    // The dashed border drawable replaces the background and is then tinted. SRC_ATOP keeps the
    // drawable's dashed shape and paints it in the parsed colour.
    txtBtnName?.setTxtColor(btnName)
    txtBtnName?.setBackgroundResource(R.drawable.dashed_border_line)
    txtBtnName?.run {
        background?.setColorFilter(
            parseColor(btnName),
            PorterDuff.Mode.SRC_ATOP
        )
    }
}

@BindingAdapter(value = ["bgColorTint"])
fun setBgTint(txtBtnName: TextView?, btnName: String?) {
    txtBtnName?.run {
        context?.let {
            // Color.parseColor throws on strings it cannot read, and a view with no background
            // fails as well. Both are caught and ignored, so the view keeps its current look; null
            // or blank colours are skipped.
            try {
                if (!btnName.isNullOrBlank()) {
                    background.setColorFilter(
                        Color.parseColor(btnName),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            } catch (ex: Exception) {
            }
        }
    }
}

/**
 * The View, CardView and MaterialCardView overloads let data binding pick the most specific view
 * type. Each one forwards to setBgColor with its own static type.
 */
@BindingAdapter(value = ["bgColor"])
fun bgColor(txtBtnName: View, btnName: String?) {
    setBgColor(txtBtnName, btnName)

}

@BindingAdapter(value = ["bgColor"])
fun bgColor(txtBtnName: CardView, btnName: String?) {
    setBgColor(txtBtnName, btnName)

}

@BindingAdapter(value = ["bgColor"])
fun bgColor(txtBtnName: MaterialCardView, btnName: String?) {
    setBgColor(txtBtnName, btnName)

}

/**
 * Uses the positive font resource when isBold, otherwise the other one.
 */
fun TextView.setFontface(isBold: Boolean, positive: Int, nagative: Int) {
    typeface = ResourcesCompat.getFont(
        this.context, if (isBold) positive else nagative
    )
}

fun TextView.setFontface(fontRes: Int) {
    typeface = ResourcesCompat.getFont(this.context, fontRes)
}
