/*
 * Shows a dialog for one referral coupon and routes the user from it. show turns the coupon into
 * JSON under the "coupon" argument, and onViewCreated reads it back to fill the texts, so the
 * dialog is meant to be opened through show. The detail link opens the coupon detail screen,
 * continue builds a MagicCard and passes it to the host activity's magicCardClick, and the code
 * card copies the voucher code to the clipboard. When the host is the detail activity, dismissing
 * the dialog also finishes that activity.
 */
package com.app.smytten.ui.smyttenbucks.coupon

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.app.smytten.R
import com.app.smytten.data.model.ResponseMagicCard.MagicCard
import com.app.smytten.data.model.ResponseReferralCoupon.ReferralCoupon
import com.app.smytten.databinding.SmyttenReferralCouponRedeemDialogBinding
import com.app.smytten.extra.setUnderline
import com.app.smytten.extra.toast
import com.app.smytten.ui.dialog_fragments.BaseDialogFragment
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson

class SmyttenReferralCouponConfirmDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView, and every later use goes through a null-safe call.
     */
    private var mBinding: SmyttenReferralCouponRedeemDialogBinding? = null
    /**
     * Stays null when the "coupon" argument is missing, because Gson returns null for null input;
     * the texts then become null and the detail link only dismisses.
     */
    private var coupon: ReferralCoupon? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setWindowAttribute()
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.smytten_referral_coupon_redeem_dialog,
            container,
            false
        )
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.tvDetail?.setUnderline()

        // The key "coupon" must match the one written in show.
        coupon = Gson().fromJson(
            arguments?.getString("coupon"),
            ReferralCoupon::class.java
        )

        mBinding?.tvAutoApply?.text = coupon?.redeem_subtitle
        mBinding?.tvRedeemCash?.text = coupon?.voucher_code
        mBinding?.tvProceed?.text = coupon?.cta_text

        mBinding?.tvDetail?.setUnderline()
        // With either host activity and a coupon, this opens the detail screen; any other host
        // only dismisses.
        mBinding?.tvDetail?.setOnClickListener {
            if (activity is HomeActivity) {
                if (coupon != null) {
                    SmyttenReferralCouponDetailActivity.start(activity!!, coupon!!)
                }
            } else if (activity is SmyttenReferralCouponDetailActivity) {
                if (coupon != null) {
                    SmyttenReferralCouponDetailActivity.start(activity!!, coupon!!)
                }
            }

            dismiss()
        }

        mBinding?.tvContinue?.setOnClickListener {
            val card = MagicCard().apply {
                // A type that is not a number, such as "abc", gives null instead of throwing.
                type = coupon?.type?.toIntOrNull()
                id1 = coupon?.store_id?.toString()
                // Fall back to the coupon url when there is no store id
                if (id1.isNullOrBlank()) {
                    id1 = coupon?.url
                }
            }
            (activity as BaseActivity).magicCardClick(card)
            dismiss()
        }

        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // Because a detail-activity host finishes here, the detail link there starts a new detail
        // screen and then closes the current one.
        setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
            override fun onDismiss() {
                if (activity is SmyttenReferralCouponDetailActivity) {
                    activity?.finish()
                }
            }
        })

        mBinding?.cvCode?.setOnClickListener {
            val clipboard =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText("label", coupon?.voucher_code)
            clipboard.setPrimaryClip(clip)

            toast("Copied!", activity)
        }
    }

    companion object {
        /**
         * A null coupon shows nothing; otherwise the coupon travels as JSON in the arguments.
         */
        fun show(fragmentManager: FragmentManager, coupon: ReferralCoupon?) {
            if (coupon != null) {
                val dialog = SmyttenReferralCouponConfirmDialogFragment()
                val bundle = Bundle()
                bundle.putString("coupon", Gson().toJson(coupon))
                dialog.arguments = bundle
                dialog.show(fragmentManager)
            }
        }
    }
}
