package com.app.smytten.ui.shop.shopproductlist

import android.animation.Animator
import android.view.View

/**
 * The add-to-cart strip animation is shown once: it hides itself when it ends (as on the shop tab).
 */
class BhAnimatorListener(private val activity: ShopProductListActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        activity.mBinding?.ivAnimation?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
