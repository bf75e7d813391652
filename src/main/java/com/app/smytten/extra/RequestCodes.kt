/*
 * Assigns a fixed integer request code to each screen that is started for a result, and exposes
 * each code as a CODE property on that screen's companion object. It also passes a loading flag
 * from any Context to the activity types that handle it. The codes are private lazy values. The
 * first block holds literal numbers from 105 to 122, and the second block derives each value from
 * the one before it. Reading any later code therefore evaluates the chain back to 122, so a
 * launcher and its result handler can both read the same property.
 */
package com.app.smytten.extra

import android.content.Context
import com.app.smytten.ui.Gex.GexListActivity
import com.app.smytten.ui.ImagePickrActivity
import com.app.smytten.ui.cart.CartAddressPaymentActivity
import com.app.smytten.ui.cart.CartCouponDialogFragment
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.cart.CouponOptionsDialogFragment
import com.app.smytten.ui.cart.LuxeCartActivity
import com.app.smytten.ui.cart.address.AddAddressActivity
import com.app.smytten.ui.cart.payment.BasePaymentActivity
import com.app.smytten.ui.cart.payment.PayTMActivity
import com.app.smytten.ui.cart.payment.PaypalActivity
import com.app.smytten.ui.cart.payment.SimplGetTokenActivity
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.myreviews.MyReviewBasicActivity
import com.app.smytten.ui.offer.OfferProductDetailActivity
import com.app.smytten.ui.order.cancel.MyOrderCancelActivity
import com.app.smytten.ui.order.details.MyOrderDetailNeedHelpActivity
import com.app.smytten.ui.profile.ProfileActivity
import com.app.smytten.ui.search.SearchListActivity
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponDetailActivity
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailActivity
import com.app.smytten.ui.trial.detail.TrialProductDetailActivity
import com.app.smytten.ui.wallet_cashback.WalletCashbackDetailActivity
import com.app.smytten.ui.wishlist.WishListActivity
import com.app.smytten.util.BaseActivity

// Request codes used when starting screens for a result
private val code0 by lazy { 105 }
/**
 * Literal values run 105 to 122, one per line in order, and must stay distinct from each other and
 * from the derived values below.
 */
private val cartAddressPaymentCode by lazy { 106 }
private val code2 by lazy { 107 }
private val simplGetTokenCode by lazy { 108 }
private val trialProductDetailCode by lazy { 109 }
private val cartsCode by lazy { 110 }
private val shopProductDetailCode by lazy { 111 }
private val code7 by lazy { 112 }
private val code8 by lazy { 113 }
private val code9 by lazy { 114 }
private val luxeCartCode by lazy { 115 }
private val code11 by lazy { 116 }
private val addAddressCode by lazy { 117 }
private val cartCouponDialogCode by lazy { 118 }
private val profileCode by lazy { 119 }
private val code15 by lazy { 120 }
private val couponOptionsCode by lazy { 121 }
private val bucksProductDetailCode by lazy { 122 }
/**
 * Adding 2 skips 123, so this is 124, and the chain continues 125, 126, 127 and 128 through
 * myOrderCancelCode.
 */
private val offerProductDetailCode by lazy { bucksProductDetailCode + 2 }
private val basePaymentCode by lazy { offerProductDetailCode + 1 }
private val payTMCode by lazy { basePaymentCode + 1 }
private val paypalCode by lazy { payTMCode + 1 }
private val myOrderCancelCode by lazy { paypalCode + 1 }
/**
 * Adding 3 jumps to 131 and leaves 129 and 130 unassigned; the next values run 132 to 136.
 */
private val smyttenReferralCouponDetailCode by lazy { myOrderCancelCode + 3 }
private val code24 by lazy { smyttenReferralCouponDetailCode + 1 }
private val myReviewBasicCode by lazy { code24 + 1 }
private val imagePickrCode by lazy { myReviewBasicCode + 1 }
private val searchListCode by lazy { imagePickrCode + 1 }
private val code28 by lazy { searchListCode + 1 }
/**
 * Adding 2 gives 138 after code28's 136, and the list ends at walletCashbackDetailCode = 142. Each
 * number from 105 to 142 is used at most once, so each result code maps back to one screen, and a
 * new entry must not reuse any of them.
 */
private val wishListCode by lazy { code28 + 2 }
private val code30 by lazy { wishListCode + 1 }
private val myOrderDetailNeedHelpCode by lazy { code30 + 1 }
private val gexListCode by lazy { myOrderDetailNeedHelpCode + 1 }
private val walletCashbackDetailCode by lazy { gexListCode + 1 }

/**
 * Shows or hides a loading state only when the receiver is one of the two activity types below.
 */
fun Context.loading(
    isLoading: Boolean
) {
    // There is no else branch, so any other Context ignores the call. Inside each branch `this` is
    // smart-cast, and Kotlin resolves the call to that type's own loading member ahead of this
    // extension. HomeActivity is tested first, so its branch wins if it is also a BaseActivity.
    when(this) {
        is HomeActivity -> loading(isLoading)
        is BaseActivity -> loading(isLoading)
    }
}

/**
 * Each property returns its private value; for example, OfferProductDetailActivity.CODE is 124.
 * These properties need the class to declare a companion object, and callers read them through the
 * class name like a constant.
 */
val CartAddressPaymentActivity.Companion.CODE: Int get() = cartAddressPaymentCode
val SimplGetTokenActivity.Companion.CODE: Int get() = simplGetTokenCode
val TrialProductDetailActivity.Companion.CODE: Int get() = trialProductDetailCode
val CartsActivity.Companion.CODE: Int get() = cartsCode
val ShopProductDetailActivity.Companion.CODE: Int get() = shopProductDetailCode
val LuxeCartActivity.Companion.CODE: Int get() = luxeCartCode
val AddAddressActivity.Companion.CODE: Int get() = addAddressCode
val CartCouponDialogFragment.Companion.CODE: Int get() = cartCouponDialogCode
val ProfileActivity.Companion.CODE: Int get() = profileCode
val CouponOptionsDialogFragment.Companion.CODE: Int get() = couponOptionsCode
val BucksProductDetailActivity.Companion.CODE: Int get() = bucksProductDetailCode
val OfferProductDetailActivity.Companion.CODE: Int get() = offerProductDetailCode
val BasePaymentActivity.Companion.CODE: Int get() = basePaymentCode
val PayTMActivity.Companion.CODE: Int get() = payTMCode
val PaypalActivity.Companion.CODE: Int get() = paypalCode
val MyOrderCancelActivity.Companion.CODE: Int get() = myOrderCancelCode
val SmyttenReferralCouponDetailActivity.Companion.CODE: Int get() = smyttenReferralCouponDetailCode
val MyReviewBasicActivity.Companion.CODE: Int get() = myReviewBasicCode
val ImagePickrActivity.Companion.CODE: Int get() = imagePickrCode
val SearchListActivity.Companion.CODE: Int get() = searchListCode
val WishListActivity.Companion.CODE: Int get() = wishListCode
val MyOrderDetailNeedHelpActivity.Companion.CODE: Int get() = myOrderDetailNeedHelpCode
val GexListActivity.Companion.CODE: Int get() = gexListCode
val WalletCashbackDetailActivity.Companion.CODE: Int get() = walletCashbackDetailCode
