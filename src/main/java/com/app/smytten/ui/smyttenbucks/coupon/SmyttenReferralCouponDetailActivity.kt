/*
 * Shows one referral coupon's details and lets the user copy its voucher code or redeem it with
 * smytten cash. The coupon arrives either as JSON in the launch Intent or as bare ids from the
 * companion starters. onCreate seeds the view model's detail with it and asks the view model to
 * load the full coupon, and this activity receives onComplete or onError as the listener. The
 * proceed button either does nothing, opens the redeemed target, starts guest login, or redeems,
 * and redemption may first need confirmation in a bottom sheet. Only a successful redemption
 * switches the activity result from RESULT_CANCELED to RESULT_OK.
 */
package com.app.smytten.ui.smyttenbucks.coupon

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralCoupon
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.SmyttenReferralCouponDetailActivityBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.hide
import com.app.smytten.extra.show
import com.app.smytten.extra.showAlertExit
import com.app.smytten.extra.toast
import com.app.smytten.extra.warn
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SmyttenReferralCouponDetailActivity : BaseActivity(),
    BaseModelViewModelListener<ResponseReferralCoupon.ReferralCoupon> {

    /**
     * Null until onCreate inflates the layout, so every view access goes through safe calls; it
     * can be read from outside but is set only here.
     */
    var mBinding: SmyttenReferralCouponDetailActivityBinding? = null
        private set

    override fun getRoot(): View? = mBinding?.root

    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    /**
     * Built lazily by the factory injected through kodein, so the view model's repositories come
     * from the DI container.
     */
    val viewModel: SmyttenReferralCouponViewModel by viewModels { factory }
    private val firebaseAnalyticsEvent by instance<FirebaseAnalyticsEvent>()
    private val singularWrapper by instance<SingularAnalyticsWrapper>()

    private val moEngageAnalyticsWrapper by instance<MoEngageAnalyticsWrapper>()
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first so that a caller gets RESULT_CANCELED when the user leaves without a
        // successful redemption; only the redeem onComplete turns this into RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        mBinding = DataBindingUtil.setContentView(this, R.layout.smytten_referral_coupon_detail_activity)
        mBinding?.lifecycleOwner = this
        mBinding?.ivClose?.setOnClickListener {
            finish()
        }
        mBinding?.viewmodel = viewModel
        viewModel.referralPoint.value = viewModel.userRepository.getInt(PrefsKey.REFERRAL_POINT)

       // The loader stays up until couponDetail reports back through onComplete or onError below.
       mBinding?.llLoader?.show()

        // Two launch modes: a full coupon serialized under "coupon", or only "id" and an optional
        // "redeemId", from which a placeholder coupon holding just those two fields is built.
        if (intent.hasExtra("coupon"))
            viewModel.detail.value =
                Gson().fromJson(intent.getStringExtra("coupon"), ResponseReferralCoupon.ReferralCoupon::class.java)
        else {
            viewModel.detail.value =
                ResponseReferralCoupon.ReferralCoupon().also {
                    it.id = intent.getStringExtra("id")

                    it.redeem_id = intent.getStringExtra("redeemId")
                }
        }

        // A coupon without an id is still tracked, with an empty string as its id.
        trackEvent(
            "Rewards_Redeem_Voucher_View",
            mapOf("id" to viewModel.detail.value?.id.orEmpty())
        )

        // None of the companion starters put a "reward" extra, so it is false unless another
        // caller adds it.
        viewModel.couponDetail(viewModel.detail.value?.id, viewModel.detail.value?.redeem_id,intent.getBooleanExtra("reward",false), this)

        // Copies whatever voucher_code the current detail holds, which may still be the
        // placeholder's empty value if loading has not finished.
        mBinding?.llCode?.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Creates a new text clip to put on the clipboard
            val clip = ClipData.newPlainText("label", viewModel.detail.value?.voucher_code)

            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            toast("Copied!", this)

        }

        mBinding?.cvProceed?.setOnClickListener {
            viewModel.detail.value?.let { item->
                when {
                    // The checks use != false, so a null flag counts as disabled or expired; the
                    // button only acts when both flags are explicitly false.
                    item.cta_disabled != false || item.is_expired != false -> {
                        //Do nothing
                    }
                    // For a redeemed coupon, type is parsed to an Int ("12" gives 12, anything
                    // non-numeric gives null), and the target id falls back to url when store_id
                    // is absent or blank.
                    item.is_redeemed == true -> {
                        magicCardClick(
                            ResponseMagicCard.MagicCard().also {
                                it.type = item.type?.toIntOrNull()
                                it.id1 = item.store_id?.toString()
                                if (it.id1.isNullOrBlank()) {
                                    it.id1 = item.url
                                }
                            }
                        )
                    }
                    // GUEST is a boolean condition here; when it is true, the guest login flow is
                    // started instead of redeeming.
                    GUEST -> {
                        GuestUserLoginActivity.start(this@SmyttenReferralCouponDetailActivity,supportFragmentManager)
                    }
                    else -> {

                        MoEngageEventLegacyWrapper.smyttenBucksVoucherClick(
                            item.id,
                            item.title,
                            item.smytten_cash,
                            item.expiry_date
                        )
                        // The cash amount is passed as text because it only appears in the
                        // confirmation button label.
                        redeemCoupon(item.id, item.smytten_cash.toString(), item.question)
                    }
                }
            }
        }
    }

    /**
     * With no question, redemption starts at once. Otherwise the question is shown in a bottom
     * sheet, and redemption runs only if the sheet returns RESULT_OK with tv_cta_right as the
     * clicked id. For example, cash 50 labels that button "Redeem <$> 50".
     */
    private fun redeemCoupon(id: String?, cash: String?, question: String?) {
        if (question.isNullOrBlank())
            redeemCoupon(id)
        else
            MyResultReceiver(Handler()).apply {
                setReceiver(object : MyResultReceiver.Receiver {
                    override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == Activity.RESULT_OK && resultData?.getInt("id") == R.id.tv_cta_right) {
                            redeemCoupon(id)
                        }
                    }
                })
            }.let {
                MyBottomSheetDialog.show(
                    supportFragmentManager,
                    it,
                    "Proceed with Redemption",
                    "",
                    question,
                    "",
                    "Cancel",
                    "Redeem " + "<$> $cash"
                )
            }

    }

    /**
     * Shows the loader again, because the redeem call is a second request after the detail load.
     */
    private fun redeemCoupon(id: String?) {
        mBinding?.llLoader?.show()
        viewModel.redeemCoupon(id,
            object : BaseModelCodeViewModelListener<ResponseReferralCoupon.ReferralCoupon> {
                override fun onComplete(referralCoupon: ResponseReferralCoupon.ReferralCoupon?) {
                    mBinding?.llLoader?.hide()
                    // Marks the redemption as done for the launching screen before showing the
                    // confirmation dialog with the returned coupon.
                    setResult(Activity.RESULT_OK)
                    SmyttenReferralCouponConfirmDialogFragment.show(
                        supportFragmentManager, referralCoupon
                    )

                }

                override fun onError(errorCode: Int?, message: String?) {
                    mBinding?.llLoader?.hide()
                    // Error code 5 gets its own insufficient-balance sheet, whose button result is
                    // handled by RedeemCouponOnErrorReceiver. Any other error is shown through
                    // warn, and only when a message is present.
                    if (errorCode == 5) {
                        MyResultReceiver(Handler()).apply {
                            setReceiver(
                                RedeemCouponOnErrorReceiver(this@SmyttenReferralCouponDetailActivity)
                            )
                        }.let {
                            MyBottomSheetDialog.show(
                                supportFragmentManager, it,
                                "Insufficient " + "<$> " + "Balance!",
                                "",
                                message.orEmpty(),
                                "",
                                "Cancel",
                                "Take me to Earn Section")
                        }
                    } else {
                        message?.let {
                            warn(it, mBinding?.root)
                        }
                    }

                }
            })
    }

    companion object {

        /**
         * Returns silently on a null context; the whole coupon travels as Gson JSON, which
         * onCreate parses back.
         */
        fun start(context: Context?, model: ResponseReferralCoupon.ReferralCoupon) {
            if (context == null) return
            Intent(context, SmyttenReferralCouponDetailActivity::class.java).apply {
                putExtra("coupon", Gson().toJson(model))
            }.let {
                context?.startActivity(it)
            }
        }

        /**
         * redeemId is added only when non-null, so onCreate reads it back as null otherwise.
         */
        fun start(context: Context?, id: String,redeemId:String? = null) {
            if (context == null) return
            Intent(context, SmyttenReferralCouponDetailActivity::class.java).apply {
                putExtra("id", id)
                redeemId?.let {
                    putExtra("redeemId", redeemId)
                }

            }.let {
                context?.startActivity(it)
            }
        }

        /**
         * Builds the same "coupon" Intent as the first starter without launching it and without
         * the null-context check.
         */
        fun getIntent(
            context: Context?,
            model: ResponseReferralCoupon.ReferralCoupon
        ): Intent =
            Intent(context, SmyttenReferralCouponDetailActivity::class.java).apply {
                putExtra("coupon", Gson().toJson(model))
            }
    }

    /**
     * Listener callback for couponDetail: hides the loader and reveals the scroll content and
     * bottom payment bar.
     */
    override fun onComplete(model: ResponseReferralCoupon.ReferralCoupon?) {
        mBinding?.llLoader?.hide()
        mBinding?.nsScroll?.show()
        mBinding?.llBottomPayment?.show()
    }

    /**
     * Listener callback for a failed detail load: hides the loader and hands the message to
     * showAlertExit.
     */
    override fun onError(message: String?) {
        mBinding?.llLoader?.hide()
        showAlertExit(message)
    }

    /**
     * Sends the same event name and params to each of the four analytics wrappers, one after
     * another.
     */
    private fun trackEvent(eventName: String, params: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, params)
        firebaseAnalyticsEvent.trackEvent(eventName, params)
        singularWrapper.trackEvent(eventName, params)
        moEngageAnalyticsWrapper.trackEvent(eventName, params)
    }
}
