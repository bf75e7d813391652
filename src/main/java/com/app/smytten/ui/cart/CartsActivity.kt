/*
 * Shows the shopping cart screen for the normal cart or, when the "isReward" extra is set, the
 * rewards cart. The companion launchers start it for a result or send guests to login. onCreate
 * binds the layout, observes billing data and then calls loadCart. loadCart asks CartsViewModel
 * for the cart, then shows the empty state, a CartsFragment or jumps straight to
 * CartAddressPaymentActivity. proceed() runs the checkout checks against the loaded response and
 * leads to moveToAddress through alerts or bottom sheets. The two depend on shared view model
 * state (responseCart, status, blackBoxId), so proceed is only meaningful after a successful load.
 */
package com.app.smytten.ui.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.CartsActivityBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.analytics
import com.app.smytten.extra.CODE
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setTintColor
import com.app.smytten.extra.show
import com.app.smytten.extra.showAlert
import com.app.smytten.ui.Gex.GexListActivity
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.dialog_fragments.MyNewBottomSheetDialog
import com.app.smytten.ui.shop.shopproductdetail.TnCsDialogFragment
import com.app.smytten.ui.wishlist.WishListActivity
import com.app.smytten.util.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Hosts the cart UI; every analytics event from this screen goes through trackEvent, so all four
 * analytics wrappers receive the same name and properties.
 */
class CartsActivity : BaseActivity() {
    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    val viewModel: CartsViewModel by viewModels { factory }
    /**
     * Null until setContentView runs in onCreate, which is why all view access uses safe calls;
     * outside code can read it but not replace it.
     */
    var mBinding : CartsActivityBinding? = null
        private set
    /**
     * Set only when a cart loads without a black box id, so proceed sees a null fragment (and
     * skips the freebies check) in the other paths.
     */
    var cartFragment: CartsFragment? = null

    /**
     * Read once from the launching intent; a missing extra or a null intent both give false.
     */
    val isReward by lazy { intent?.getBooleanExtra("isReward",false)?:false }
    private var counter = 0

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    companion object {
        // When GUEST holds, the guest login flow is shown instead and nothing else happens; a null
        // activity also means nothing is started, since every call on it is safe.
        fun start(app: FragmentActivity?) {
            if (GUEST) {
                GuestUserLoginActivity.start(app, app?.supportFragmentManager)
                return
            }
            val intent = Intent(app, CartsActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing cart instance in the task is brought
            // forward and the activities above it are removed, rather than stacking a second cart.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            app?.startActivityForResult(intent, CartsActivity.CODE)
        }

        // Same launch rules as the plain overload, but also attaches the source, source id and
        // cart type as string extras.
        fun start(app: FragmentActivity?,source :String,sourceId : String,cartType : String) {
            if (GUEST) {
                GuestUserLoginActivity.start(app, app?.supportFragmentManager)
                return
            }
            val intent = Intent(app, CartsActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("source",source)
            intent.putExtra("source_id",sourceId)
            intent.putExtra("cart_type",cartType)
            app?.startActivityForResult(intent, CartsActivity.CODE)
        }
    }

    override fun getRoot(): View? {
        return mBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the caller a cancelled result by default, so leaving the cart without an explicit
        // result reports RESULT_CANCELED to whoever started it for a result.
        setResult(Activity.RESULT_CANCELED)
        val eventId = if(isReward) "Cart_Enter_referral" else "Cart_Enter"
        trackEvent(eventId)
        Logger.analytics(if(isReward) "checkout_progress_referral" else "checkout_progress", "checkout_step", "cart")
        // The binding must exist before the observers and listeners below, because each of them
        // writes through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.carts_activity)
        mBinding?.lifecycleOwner = this
        mBinding?.viewmodel = viewModel

        mBinding?.tvToolbarTitle?.text = if(isReward) "Rewards Cart" else "My Cart"
        mBinding?.tvToolbarWishlist?.visibility = if (isReward) View.INVISIBLE else View.VISIBLE
        mBinding?.ivWishlist?.visibility = if (isReward) View.INVISIBLE else View.VISIBLE

        // Setting the reward flag and the empty subtitle before loadCart means the view model
        // already knows the cart kind when the first request runs.
        viewModel.reward = isReward
        viewModel.empty_subtitle.value =
            getString(if (isReward) R.string.empty_cart_reward_subtitle else R.string.empty_cart_subtitle)
        viewModel.empty_subtitle.observe(this) { subtitle -> mBinding?.emptySubtitle = subtitle }
        viewModel.billing.observe(this) {
            mBinding?.billing = it
            // Adds a 33 alpha byte in front of the colour, so a text colour of "#FF8800" gives
            // "#33FF8800", a faint version of the same hue for the wallet background.
            val bg_color = it?.wallet_cashback?.text_color?.replace("#","#33")
            mBinding?.bgWallet?.setBgColor(bg_color)
            val tint_color = it?.wallet_cashback?.text_color
            mBinding?.ivWalletInfo?.setTintColor(tint_color)
        }
        // Opens the terms dialog from the latest billing value; a missing popup title falls back
        // to an empty string.
        mBinding?.ivWalletInfo?.setOnClickListener {
            TnCsDialogFragment.show(
                supportFragmentManager,
                false,
                viewModel.billing.value?.wallet_cashback?.popup_title ?: "",
                viewModel.billing.value?.wallet_cashback?.description
            )
        }
        mBinding?.ivClose?.setOnClickListener { onBackPressed() }
        mBinding?.vDelete?.setOnClickListener {
            counter++
        }

        // The toolbar label forwards its click to the wishlist icon, so both share one handler.
        mBinding?.tvToolbarWishlist?.setOnClickListener { mBinding?.ivWishlist?.performClick() }
        mBinding?.ivWishlist?.setOnClickListener {
            // Tells the wishlist whether the shop cart has items, with "Cart" as the calling
            // screen.
            startActivityForResult(
                WishListActivity.getIntent(this,viewModel.shopCartCount > 0,"Cart"),
                WishListActivity.CODE
            )
        }
        mBinding?.btnRefresh?.setOnClickListener {
            // A blank error means the empty-cart state is showing (emptyCart sets the error to
            // ""), so the button leaves the screen; a real error means it hides the error view and
            // retries the load.
            if(mBinding?.error.isNullOrBlank())
                onBackPressed()
            else{
                mBinding?.llEmptyData?.visibility = View.GONE
                loadCart()
            }
        }
        viewModel.getOfferItem()
        val bundle = intent?.extras
        // The black box id must be read before loadCart runs, because onComplete uses it to choose
        // between the fragment and the address screen.
        viewModel.blackBoxId = bundle?.getString("black_box_id")

        loadCart()
    }

    /**
     * Shows the loader, then lets the view model fetch the cart; the listener below decides which
     * view replaces the loader once the request ends.
     */
    fun loadCart(){

        mBinding?.llLoader?.visibility = View.VISIBLE
        viewModel.getCartList(object : BaseViewModelListener {
            override fun onError(error: String?) {
                loading(false)
                mBinding?.llLoader?.visibility = View.GONE
                trackEvent(if(isReward) "app_api_error_referral" else "app_api_error", mapOf("error" to (error?:""),"source" to "cart"))
                // The server error may contain HTML, so it is parsed and flattened to plain text;
                // a null error falls back to the generic server error message.
                val spanned: Spanned? = error?.let {
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                mBinding?.error = spanned?.toString() ?: APICallBack.SERVER_ERROR
                mBinding?.llEmptyData?.visibility = View.VISIBLE
            }

            override fun onComplete() {
                mBinding?.llLoader?.visibility = View.GONE
                mBinding?.llEmptyData?.visibility = View.GONE

                // The cart counts as empty only when there is no empty-cart data and all five item
                // lists are empty; if empty-cart data is present, the normal branch runs even with
                // no items.
                if (viewModel.responseCart?.empty_cart_data == null
                    && viewModel.trialCart.isEmpty() && viewModel.shopCart.isEmpty() && viewModel.rewardCart.isEmpty() && viewModel.shopBlackHourCart.isEmpty()) {
                    emptyCart()
                } else {

                    //popup
                    viewModel.responseCart?.popup?.let {
                        // A server popup is shown only when it has a non-blank subtitle, with
                        // "Storefront" as the title when none is given.
                        if (!it.subtitle.isNullOrBlank()) {
                            showAlert(it.subtitle, it.title ?: "Storefront")
                        }
                    }

                    // Warns about missing cashback only when all three hold: cashback is 0, a
                    // trial cart exists and the server flags no cashback.
                    if (viewModel.cashback == 0 && viewModel.hasTrialCart && viewModel.responseCart?.is_no_cashback == true) {
                        MyNewBottomSheetDialog.show(supportFragmentManager,
                            null,
                            "No Cashback offered for this order",
                            "",
                            "You've already received cashback once for your trial order. Always checkout with all available trial points to maximize cashback.",
                            "",
                            "","Proceed")
                    }

                    // Without a black box id the cart list is shown in the fragment; with one, the
                    // cart screen is skipped and checkout goes straight to the address step.
                    if (viewModel.blackBoxId.isNullOrBlank()) {
                        cartFragment = CartsFragment()
                        cartFragment?.let { loadFragment(it) }
                    } else
                        moveToAddress()

                    viewModel.status.observe(this@CartsActivity) { }
                }
            }

        })
    }

    /**
     * Clears the error text first so the refresh button acts as a back button while the empty view
     * is showing.
     */
    fun emptyCart() {
        mBinding?.error = ""
        mBinding?.llEmptyData?.show()
    }

    /**
     * Runs the checkout checks in order: the freebies-with-bucks error, then server verification,
     * then status, then the optional proceed alerts. The first check that applies decides what
     * happens.
     */
    fun proceed() {
        try {
            // Blocks checkout with the bucks error only when the fragment's freebies binding has
            // option2 selected.
            if(viewModel.responseCart?.offer?.freebies_with_bucks_section?.bucks_error_message != null && cartFragment?.mBinding?.includeGexFreebies?.option2 == true){
                showAlert(viewModel.responseCart?.offer?.freebies_with_bucks_section?.bucks_error_message)
            }else{
                if (viewModel.responseCart?.is_verified == true) {
                    // Proceeding only happens while status is 0; onBackPressed sets status from
                    // the back stack count, so any other value makes this branch do nothing.
                    if (viewModel.status.value == 0) {
                        // A server-supplied proceed alert takes precedence over the cashback
                        // prompt; only its right button continues to the address step.
                        if (viewModel.responseCart?.cart_proceed_alert != null) {
                            val popup = viewModel.responseCart?.cart_proceed_alert
                            val mReceiver = MyResultReceiver(Handler(Looper.getMainLooper()))
                            mReceiver.setReceiver { resultCode, resultData ->
                                when (resultCode) {
                                    Activity.RESULT_OK -> {
                                        if (resultData?.getInt("id") == R.id.tv_cta_left) {

                                        } else if (resultData?.getInt("id") == R.id.tv_cta_right) {
                                            moveToAddress()
                                        }
                                    }
                                }
                            }
                            MyNewBottomSheetDialog.show(
                                supportFragmentManager,
                                mReceiver,
                                popup?.header ?: "",
                                "",
                                popup?.title ?: "",
                                popup?.subtitle ?: "",
                                popup?.cta_left ?: "",
                                popup?.cta_right ?: ""
                            )
                        } else if (viewModel.cashback > 0 && viewModel.orderRepository.getInt(PrefsKey.USER_SCORE) > 0){
                            val mReceiver = MyResultReceiver(Handler(Looper.getMainLooper()))
                            mReceiver.setReceiver { resultCode, resultData ->
                                when (resultCode) {
                                    Activity.RESULT_OK -> {
                                        if (resultData?.getInt("id") == R.id.tv_cta_left) {
                                            finish()
                                        } else if (resultData?.getInt("id") == R.id.tv_cta_right) {
                                            moveToAddress()
                                        }
                                    }
                                }
                            }
                            MyNewBottomSheetDialog.show(
                                supportFragmentManager,
                                mReceiver,
                                "Maximize your cashback!",
                                "Checkout by using all available trial points to maximize your cashback.<br /><br />You're eligible for 100% cashback once per trial order.",
                                "",
                                "",
                                "Explore More",
                                "Proceed"
                            )
                        }  else
                            moveToAddress()
                    }
                } else {
                    trackEvent(
                        if(isReward) "cart_proceed_error_referral" else "cart_proceed_error",
                        mapOf(
                            "error_code" to viewModel.responseCart?.verified_code.toString(),
                            "reason" to viewModel.responseCart?.verified_text.toString()
                        )
                    )
                    MaterialAlertDialogBuilder(this)
                        .setTitle("Storefront")
                        .setMessage(
                            viewModel.responseCart?.verified_text ?: "Something has changed in your cart!"
                        )
                        .setPositiveButton("Ok") { dialog, which ->
                            if (viewModel.responseCart?.verified_code == 15) {
                                if (viewModel.responseCart?.offer?.single_item == true) {
                                    trackGiftSelection(viewModel.responseCart?.offer?.offer_id ?: "" , "GEX")

                                    val mReceiver = MyResultReceiver(Handler(Looper.getMainLooper()))
                                    mReceiver.setReceiver { resultCode, resultData ->
                                        when (resultCode) {
                                            Activity.RESULT_OK -> {
                                                loadCart()
                                            }
                                        }
                                    }
                                    CartGexSelectionListDialogFragment.show(
                                        supportFragmentManager,
                                        viewModel.responseCart?.offer?.offer_id,
                                        mReceiver
                                    )
                                } else {
                                    trackGiftSelection(viewModel.responseCart?.offer?.offer_id ?: "" , "GEX")
                                    startActivityForResult(
                                        GexListActivity.getIntent(
                                            this,
                                            0,
                                            viewModel.responseCart?.offer?.offer_id
                                        ), GexListActivity.CODE
                                    )
                                }
                            }
                        }
                        .show()

                }
            }
        } catch (e: Exception) {
            // Any exception during the checks is reported through analytics and swallowed, so
            // proceed then simply does nothing visible.
            e.analytics()
        }


    }

    /**
     * Sends one event with the same name and properties to Meta, Firebase, Singular and MoEngage
     * in that order; properties default to an empty map.
     */
    private fun trackEvent(eventName: String, properties: Map<String, Any?> = emptyMap()) {
        metaAnalyticsWrapper.trackEvent(eventName, properties)
        firebaseAnalyticsEvent.trackEvent(eventName, properties)
        singularAnalyticsWrapper.trackEvent(eventName, properties)
        moEngageAnalyticsWrapper.trackEvent(eventName, properties)
    }

    private fun trackGiftSelection(offerId: String, offerType: String) {
        // Marks the selection as coming from the cart and not from a popup, with the offer type
        // passed in.
        val properties = mapOf("offer_id" to offerId, "cart" to true, "popup" to false,"offer_type" to offerType)
        trackEvent("choose_free_gift", properties)
    }

    /**
     * Unlike trackEvent, the step event goes only to MoEngage, using the view model's prepared S1
     * properties; the black box id is passed on even when it is null.
     */
    fun moveToAddress() {
        val eventId = if(isReward) "Cart_View_S1_referral" else "Cart_View_S1"
        moEngageAnalyticsWrapper.trackEvent(eventId,viewModel.viewCartS1properties)
        val intent = Intent(this@CartsActivity, CartAddressPaymentActivity::class.java)
        intent.putExtra("black_box_id", viewModel.blackBoxId)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // Before the pop, status gets the count minus one, for example 2 entries gives status 1;
        // with an empty back stack status is left unchanged.
        if(supportFragmentManager.backStackEntryCount > 0) viewModel.status.value = supportFragmentManager.backStackEntryCount - 1
        super.onBackPressed()
    }

    /**
     * Swaps the given fragment into the container without adding a back stack entry, so back from
     * the cart leaves the activity.
     */
    fun loadFragment(frg: Fragment) {

        try {
            // The commit is skipped when isTransactionSafe reports false, so the fragment is not
            // shown in that case.
            if (isTransactionSafe()) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fl_container, frg)
                transaction.commit()
            }
        } catch (e: Exception) {
            e.analytics()
        }
    }
}
