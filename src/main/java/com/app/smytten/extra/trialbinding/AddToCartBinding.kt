package com.app.smytten.extra.trialbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.smytten.enums.TrialOrderStatus

/** Statuses after which a trial product counts as tried: it can't be added again. */
private val TRIED = setOf(
    TrialOrderStatus.ORDERED.name, TrialOrderStatus.SHIPPED.name,
    TrialOrderStatus.REVIEWED.name, TrialOrderStatus.PENDING_REVIEW.name
)

/** Sets the button's label and state; the icon shows only while the button adds. Visibility stays the caller's. */
private fun View.cta(tv: TextView, iv: ImageView, label: String, adds: Boolean, enabled: Boolean = true) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
    tv.text = label
    iv.visibility = if (adds) View.VISIBLE else View.GONE
}

/**
 * The trial "Try Now" button from the product's [status] and stock ([quantity]). Returns false when
 * the product was already tried (the button is hidden and callers show "Tried" instead).
 */
fun addToCartCTA(btn: View, tv: TextView, iv: ImageView, status: String?, quantity: Int): Boolean {
    btn.visibility = View.VISIBLE
    when {
        status != null && status.uppercase() in TRIED -> {
            btn.visibility = View.GONE
            return false
        }
        status.equals(TrialOrderStatus.CART.name, true) -> btn.cta(tv, iv, "Added", false)
        quantity <= 0 -> btn.cta(tv, iv, "Out of Stock", false, enabled = false)
        else -> btn.cta(tv, iv, "Try Now", true)
    }
    return true
}

@JvmName("addToCartCTAOn")
fun View.addToCartCTA(tv: TextView, iv: ImageView, status: String?, quantity: Int): Boolean =
    addToCartCTA(this, tv, iv, status, quantity)

/**
 * The shop "Add to Cart" button. Returns false when the product is out of stock ([quantity] is the
 * stock, [qty] how many are in the cart). Products with sizes or shades ask for a choice first.
 * [flag] is false at every call site and changes nothing. The callers show either this button or
 * the quantity stepper, so its visibility is left as they set it.
 */
fun addToCartShopCTA(
    btn: View, tv: TextView, iv: ImageView, status: String?, hasSizes: Boolean, hasShades: Boolean,
    flag: Boolean, quantity: Int, qty: Int
): Boolean {
    when {
        quantity <= 0 -> {
            btn.cta(tv, iv, "Out of Stock", false, enabled = false)
            return false
        }
        qty > 0 || status.equals(TrialOrderStatus.CART.name, true) -> btn.cta(tv, iv, "Added", false)
        hasSizes || hasShades -> btn.cta(tv, iv, "Select Option", true)
        else -> btn.cta(tv, iv, "Add to Cart", true)
    }
    return true
}

/** The rewards "Redeem" button: as [addToCartCTA], with the redeem labels. */
fun View.addToCartRedeem(tv: TextView, iv: ImageView, status: String?, quantity: Int): Boolean {
    visibility = View.VISIBLE
    when {
        status.equals(TrialOrderStatus.CART.name, true) -> cta(tv, iv, "Added", false)
        quantity <= 0 -> cta(tv, iv, "Out of Stock", false, enabled = false)
        else -> cta(tv, iv, "Redeem", true)
    }
    return true
}
