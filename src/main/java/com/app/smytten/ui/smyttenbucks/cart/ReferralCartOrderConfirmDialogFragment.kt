/*
 * Shows a confirmation dialog for a referral cart order. The order data arrives as a JSON string,
 * which the companion `show` stores under the "json" argument and `onViewCreated` parses with
 * Gson. The parsed fields fill the order id, the subtitle, the delivery estimate and a points
 * card. On first creation it also fires order-confirmed analytics and an order-detail request. The
 * buttons and the dismiss listener decide whether a `BaseActivity` host moves to Smytten Bucks,
 * finishes, or both.
 */
package com.app.smytten.ui.smyttenbucks.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.data.model.ResponseReferralOrderVerify
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.SmyttenReferralCartOrderPlacedDialogBinding
import com.app.smytten.extra.FbAnalyticsEvent
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.SingularEvent
import com.app.smytten.extra.setSmyttenBucksLogo
import com.app.smytten.extra.visible
import com.app.smytten.ui.dialog_fragments.BaseDialogFragment
import com.app.smytten.ui.order.details.OrderDetailViewModel
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ReferralCartOrderConfirmDialogFragment : BaseDialogFragment(), KodeinAware {


    // ATTRIBUTES
    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    private var mBinding: SmyttenReferralCartOrderPlacedDialogBinding? = null
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    /**
     * Scoped to the host activity, so this dialog shares the view model instance with the activity
     * and its other fragments.
     */
    val viewModel by activityViewModels<OrderDetailViewModel> { factory }

    companion object {

        /**
         * The "json" key must match the key read in `onViewCreated`, or the parsed model gets no
         * data.
         */
        fun show(manager: FragmentManager?, json: String) {

            val frg = ReferralCartOrderConfirmDialogFragment()

            val bundle = Bundle()
            bundle.putString("json", json)
            frg.arguments = bundle

            frg.show(manager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setWindowAttribute()
        // INFLATE THE LAYOUT FOR THIS FRAGMENT
        mBinding = DataBindingUtil.inflate<SmyttenReferralCartOrderPlacedDialogBinding>(
            inflater,
            R.layout.smytten_referral_cart_order_placed_dialog,
            container,
            false
        )

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whenever the base class reports a dismissal, a `BaseActivity` host is sent to
        // `moveToSmyttenBucks`; any other host type is left untouched.
        setOnDismissListener(object : OnDismissListener {
            override fun onDismiss() {

                if (activity != null && activity is BaseActivity) {
                    (activity as BaseActivity).moveToSmyttenBucks()
                }
            }
        })


        val json = arguments?.getString("json")

        val smyttenbucksEarnModel = Gson().fromJson(json, ResponseReferralOrderVerify.Content::class.java)


        mBinding?.tvOrderId?.text = "#${smyttenbucksEarnModel.order_id}"

        mBinding?.tvCongoDesc?.text = "${smyttenbucksEarnModel.subtitle}"

        mBinding?.tvOrderEdd?.text = "${smyttenbucksEarnModel.edd}"



        // A null `max_point` counts as 0, so the card is hidden. For example, `max_point` = 50
        // shows the card with "Earn Upto <$> 50", while null hides it and the text reads 0.
        mBinding?.cvCard3?.visible((smyttenbucksEarnModel.max_point ?: 0) > 0)

        mBinding?.tvCard32?.setSmyttenBucksLogo("Refer Now & Earn Upto <$> ${smyttenbucksEarnModel.max_point ?: 0} this month!")



        // Null or blank ids skip the request; since null is ruled out here, the `!!` below cannot
        // throw.
        if (!smyttenbucksEarnModel?.order_id.isNullOrBlank()) {
            orderEvent(smyttenbucksEarnModel.order_id!!)
        }



        // `savedInstanceState` is null only on the first creation, so analytics are not sent again
        // when the dialog is recreated, for example after a rotation.
        if (savedInstanceState == null) smyttenbucksEarnModel.event_params?.let {


            SingularEvent.orderConfirmed(it)
            firebaseAnalyticsEvent.orderConfirmed(it)
            FbAnalyticsEvent.orderConfirmed(it)
            MoEngageEventLegacyWrapper.orderConfirmed(it)
        }



        // Dismisses first, then sends a `BaseActivity` host to Smytten Bucks and finishes it.
        mBinding?.cvCard3?.setOnClickListener {
            dismiss()

            if (activity != null && activity is BaseActivity) {
                (activity as BaseActivity).moveToSmyttenBucks()
                (activity as BaseActivity).finish()
            }
        }

        // Finishes a `BaseActivity` host without moving it to Smytten Bucks.
        mBinding?.tvContinue?.setOnClickListener {
            dismiss()

            if (activity != null && activity is BaseActivity) {
                (activity as BaseActivity).finish()
            }
        }
    }



    /**
     * Both flags are passed as true along with an empty string; the request goes through the
     * shared activity view model.
     */
    private fun orderEvent(order_id: String) {
        // Result of the order detail request is not used here
        viewModel.orderDetail(order_id, true, true, "") { }
    }
}
