package com.app.smytten.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.app.smytten.callbacks.BaseCodeJsonViewModelListener
import com.app.smytten.callbacks.BaseJsonViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponsePopup
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.enums.DeeplinkAndNotification.*
import com.app.smytten.enums.MagicCardType
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.toast
import com.app.smytten.extra.warn
import com.app.smytten.extra.web
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.category.CategoryListActivity
import com.app.smytten.ui.custombanners.CustomBannersActivity
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.home.mvvm.reward.RewardProductListActivity
import com.app.smytten.ui.home.mvvm.reward.RewardTab
import com.app.smytten.ui.home.mvvm.reward.invite.ReferFriendContactActivity
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.luxe.LuxeBrandListActivity
import com.app.smytten.ui.luxe.LuxeCollectionActivity
import com.app.smytten.ui.luxe.LuxeHomeActivity
import com.app.smytten.ui.myreviews.FeedbackListActivity
import com.app.smytten.ui.search.SearchActivity
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductdetail.ShopProductDetailActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.ui.shop.superstore.SuperStoreDetailActivity
import com.app.smytten.ui.smyttenbucks.coupon.SmyttenReferralCouponDetailActivity
import com.app.smytten.ui.smyttenbucks.earn.SmyttenReferralEarnDetailActivity
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailActivity
import com.app.smytten.ui.story.VideoPlayerActivity
import com.app.smytten.ui.trial.detail.TrialProductDetailActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.instance

/**
 * Base of the app's screens: the app container, prefs, the shared [BaseActViewModel], the loader,
 * and the routing of deeplinks and magic cards to screens.
 */
open class BaseActivity : AppCompatActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()

    @get:JvmName("myPrefsValue")
    val myPrefs: MyPrefs by instance()
    val gson: Gson by instance()
    private val factory: CommonViewModelFactory by instance()
    val viewModels: BaseActViewModel by viewModels { factory }

    /** Read by HomeActivity's cart choice; set there from prefs. */
    var IS_NEW_CART = false

    val context: Context
        get() = this

    private var loader: Dialog? = null

    /** The screen's root view, for snackbars; screens with a binding override it. */
    open fun getRoot(): View? = null

    /** Call form of [myPrefs] (a Kotlin property has no callable getter). */
    fun getMyPrefs(): MyPrefs = myPrefs

    /** True while fragments may still be committed (state not saved, not finishing). */
    fun isTransactionSafe(): Boolean = !supportFragmentManager.isStateSaved && !isFinishing

    /** A blocking spinner over the screen; repeated calls with the same flag do nothing. */
    open fun loading(show: Boolean) {
        if (show) {
            if (loader?.isShowing == true || isFinishing) return
            loader = Dialog(this).apply {
                setContentView(ProgressBar(this@BaseActivity))
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                show()
            }
        } else {
            loader?.takeIf { it.isShowing }?.dismiss()
            loader = null
        }
    }

    override fun onDestroy() {
        loading(false)
        super.onDestroy()
    }

    /** Fetches (or re-reads) the referral code, which the share texts are built from. */
    fun getShareLink(): String? = viewModels.referralCode

    @get:JvmName("readShareLink")
    val shareLink: String?
        get() = getShareLink()

    private var popupsObserved = false

    /**
     * Asks for the lock-screen popup of [type] ("trial" or "shop"). When the server has no offer
     * the view model fetches an ad instead; that ad is shown as a sheet whose button follows it
     * (BaseActivityStartPopupReceiver). The offer itself carries no text to show.
     */
    fun startPopups(type: String) {
        if (!popupsObserved) {
            popupsObserved = true
            viewModels.adlockScreenPopupData.observe(this) { card ->
                if (card == null || !isTransactionSafe()) return@observe
                val receiver = MyResultReceiver(Handler(Looper.getMainLooper()))
                receiver.receiver = BaseActivityStartPopupReceiver(card, this)
                MyBottomSheetDialog.show(supportFragmentManager, receiver, card.title, "", card.subtitle, "", "", card.cta ?: "Open")
            }
        }
        viewModels.lockScreenPopupType = type
        viewModels.lockScreenPopup()
    }

    /** Tells [listener] once the order-confirmed popup content has arrived. */
    fun confirmOrderPopup(listener: BaseViewModelListener) {
        viewModels.orderConfirmPopup(object : BaseModelCodeViewModelListener<ResponsePopup.Content> {
            override fun onComplete(t: ResponsePopup.Content?) = listener.onComplete()
            override fun onError(code: Int?, message: String?) = listener.onError(message ?: "")
        })
    }

    /**
     * The server no longer knows this user: local data is cleared and sign-in opens alone, as
     * HomeActivity's own logout does.
     */
    fun forceLogout(message: String?) {
        viewModels.userRepository.reset()
        GUEST = true
        toast(message, this)
        startActivity(Intent(this, PreLoginActivity::class.java).putExtra("frg", "login")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** Opens the home screen on the extra HomeActivity.onNewIntent switches on. */
    private fun home(key: String, value: Any?) {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            when (value) {
                is Int -> putExtra(key, value)
                else -> putExtra(key, value?.toString() ?: "")
            }
        })
    }

    fun moveToSmyttenBucks(tab: Int = RewardTab.EARN_BUCKS) = home("smyttenBucks", tab)

    fun moveToTrialfront() {
        home("trialfront", "")
        finish()
    }

    fun unlockSurprise() {
        loading(true)
        viewModels.unlockSurprise(object : BaseJsonViewModelListener {
            override fun onComplete(`object`: JsonElement?) = loading(false)
            override fun onError(error: String?) {
                loading(false)
                warn(error, getRoot())
            }
        })
    }

    /** An ad product tapped in a feed: its deeplink is followed (position and item are not used). */
    fun itemGlobalClick(url: String?, position: Int, productItem: Any?) {
        getDeeplink(url, "ads")
    }

    @JvmName("getDeeplinkOf")
    fun String.getDeeplink(source: String) = getDeeplink(this, source)

    /** A launch intent: its data uri, else a notification's extras read as the uri's parameters. */
    fun getDeeplink(intent: Intent?) {
        intent ?: return
        val data = intent.data
        if (data != null) {
            getDeeplink(data.toString(), "deeplink")
            return
        }
        val extras = intent.extras ?: return
        if (!extras.containsKey("type")) return
        route(DeeplinkAndNotification.getNames(extras.get("type")?.toString().parseInt()), "notification") {
            extras.get(it)?.toString()
        }
    }

    /**
     * A link of the app's web domain: "magicType" links carry a magic card (id1..id3), "type" links
     * a [DeeplinkAndNotification] with its own parameters. Any other web link opens outside.
     */
    fun getDeeplink(deeplink: String?, source: String? = null) {
        if (deeplink.isNullOrBlank()) return
        loge("deeplink $source $deeplink")
        val uri = try {
            Uri.parse(deeplink).takeIf { it.isHierarchical } ?: return
        } catch (e: Exception) {
            return
        }
        val param: (String) -> String? = { uri.getQueryParameter(it) }
        when {
            uri.getQueryParameter("magicType") != null -> magicCardClick(ResponseMagicCard.MagicCard().apply {
                type = param("magicType").parseInt()
                id1 = param("id1")
                id2 = param("id2")
                id3 = param("id3")
            })
            uri.getQueryParameter("type") != null ->
                route(DeeplinkAndNotification.getNames(param("type").parseInt()), source, param)
            uri.scheme?.startsWith("http") == true -> web(deeplink, this)
        }
    }

    /**
     * A magic card opens what its type says, with id1 as the main id (store, product, url, ...),
     * id2 and id3 as the secondary ones. [showLoader] shows the spinner while a cart call runs.
     */
    fun magicCardClick(card: ResponseMagicCard.MagicCard?, showLoader: Boolean? = true) {
        card ?: return
        if (!card.deeplink.isNullOrBlank() && MagicCardType.getNames(card.type) == MagicCardType.NOTHING) {
            getDeeplink(card.deeplink, "magic_card")
            return
        }
        val cartListener = object : BaseCodeJsonViewModelListener {
            override fun onComplete(data: JsonElement?, tag: String?) {
                loading(false)
                warn(tag, getRoot())
            }

            override fun onError(errorType: Int?, message: String?) {
                loading(false)
                warn(message, getRoot())
            }
        }
        val param: (String) -> String? = {
            when (it) {
                "title", "name" -> card.title
                "scid", "shopfront_id", "brand_name" -> card.id2
                "coid", "trialfront_id" -> card.id3
                else -> card.id1
            }
        }
        when (MagicCardType.getNames(card.type)) {
            MagicCardType.NOTHING -> Unit
            MagicCardType.OPEN_SHOP_STORE_1 -> route(OPEN_SHOP_STORE_3, "magic_card", param)
            MagicCardType.OPEN_TRIAL_BRAND_2 -> route(OPEN_TRIAL_BRAND_1, "magic_card", param)
            MagicCardType.OPEN_URL_3 -> route(OPEN_URL_28, "magic_card", param)
            MagicCardType.OPEN_SHOP_PRODUCT_DETAIL_4, MagicCardType.OPEN_SHOP_PRODUCT_DETAIL_12 ->
                route(OPEN_SHOP_PRODUCT_DETAIL_4, "magic_card", param)
            MagicCardType.OPEN_REFER_FRIEND_5 -> route(OPEN_REFER_FRIEND_10, "magic_card", param)
            MagicCardType.MOVE_TO_SHOPFRONT_7 -> route(MOVE_TO_SHOPFRONT_5, "magic_card", param)
            MagicCardType.MOVE_SHOPFRONT_BY_MENU_8 -> route(MOVE_SHOPFRONT_BY_MENU_7, "magic_card", param)
            MagicCardType.ADD_TRIAL_TO_CART_9 -> {
                if (showLoader != false) loading(true)
                viewModels.addToTrialCart(card.id1, cartListener)
            }
            MagicCardType.ADD_SHOP_TO_CART_10 -> {
                if (showLoader != false) loading(true)
                viewModels.addToCart(card.id1, card.id2, card.id3?.toIntOrNull(), cartListener)
            }
            MagicCardType.PLAY_VIDEO_11, MagicCardType.PLAY_VIDEO_47 -> VideoPlayerActivity.start(this, card)
            MagicCardType.OPEN_TRIAL_PRODUCT_DETAIL_13 -> route(OPEN_TRIAL_PRODUCT_DETAIL_2, "magic_card", param)
            MagicCardType.MOVE_TO_TRIALFRONT_21 -> route(MOVE_TRIAL_FRONT_21, "magic_card", param)
            MagicCardType.SURPRISE_ME_24 -> unlockSurprise()
            // From 14 on, the two enums share their numbers.
            else -> route(DeeplinkAndNotification.getNames(card.type), "magic_card", param)
        }
    }

    /** Opens the screen for [type]; [param] reads the link's parameters. */
    private fun route(type: DeeplinkAndNotification, source: String?, param: (String) -> String?) {
        val id = param("id")
        val title = param("title")
        val storeId = param("store_id") ?: id
        when (type) {
            OPEN_TRIAL_BRAND_1 -> TrialCategoryListActivity.start(this, TrialList(title, storeId.parseInt(), true))
            OPEN_TRIAL_PRODUCT_DETAIL_2 -> startActivity(TrialProductDetailActivity.getIntent(this, id.parseInt(), source = source))
            OPEN_SHOP_STORE_3 -> ShopProductListActivity.start(this, ShopList(storeId ?: "", title).apply {
                shopfront_id = param("shopfront_id")
            })
            OPEN_SHOP_PRODUCT_DETAIL_4, OPEN_FULLSIZE_PRODUCT_DETAIL_8 ->
                startActivity(ShopProductDetailActivity.getIntent(this, id))
            MOVE_TO_SHOPFRONT_5 -> home("shopfront", "")
            OPEN_SUPER_STORE_DETAIL_6 ->
                SuperStoreDetailActivity.start(this, (param("super_store_id") ?: id).parseInt(), title, param("shopfront_id"))
            MOVE_SHOPFRONT_BY_MENU_7 -> home("shopfront", param("menu_id") ?: id)
            OPEN_REFER_FRIEND_10, SHARE_REFERRAL_35 -> startActivity(Intent(this, ReferFriendContactActivity::class.java))
            OPEN_ANCHOR_BRAND_14 -> ShopAnchorBrandActivity.start(this, title, storeId)
            OPEN_TRIAL_COLLECTION_15 -> TrialCategoryListActivity.start(this, TrialList(name = title, collection_id = id.parseInt()).apply {
                trialfront_id = param("trialfront_id")
            })
            OPEN_REFERRAL_EARN_FAQ_16, OPEN_REFERRAL_EARN_PAGE_18 -> moveToSmyttenBucks(RewardTab.EARN_BUCKS)
            OPEN_REFERRAL_REDEEM_FAQ_17, OPEN_REFERRAL_REDEEM_PAGE_19 -> moveToSmyttenBucks(2)
            REFERRAL_HISTORY_49 -> moveToSmyttenBucks(3)
            OPEN_VOUCHER_LIST_25 -> moveToSmyttenBucks(4)
            SMYTTEN_BUCKS_36 -> moveToSmyttenBucks(id?.toIntOrNull() ?: RewardTab.EARN_BUCKS)
            MOVE_TRIAL_FRONT_21 -> home("trialfront", "")
            OPEN_CART_23 -> CartsActivity.start(this)
            OPEN_TRIAL_CATEGORY_26 -> TrialCategoryListActivity.start(this, TrialList(title, param("cid").parseInt().takeIf { it > 0 },
                param("scid").parseInt().takeIf { it > 0 }, param("coid").parseInt().takeIf { it > 0 }))
            OPEN_SHOP_CATEGORY_27 -> ShopProductListActivity.start(this, ShopList(title, param("cid").parseInt().takeIf { it > 0 },
                param("scid").parseInt().takeIf { it > 0 }, param("coid").parseInt().takeIf { it > 0 }).apply {
                brand_id = param("brand_id")
            })
            OPEN_URL_28, OPEN_URL_CHROME_48, OPEN_URL_BOTTOMSHEET_51 -> web(param("url") ?: id, this)
            OPEN_EARN_CARD_DETAIL_29 -> SmyttenReferralEarnDetailActivity.start(id, this)
            OPEN_DISCOUNT_VOUCHER_DETAIL_30 -> SmyttenReferralCouponDetailActivity.start(this, id ?: "")
            FEEDBACK_LIST_32 -> FeedbackListActivity.start(this)
            SEARCH_34 -> SearchActivity.start(this, source ?: "deeplink")
            BUCKS_DETAIL_38 -> startActivity(BucksProductDetailActivity.getIntent(this, id, source))
            TRIAL_ALL_CATEGORY_39 -> CategoryListActivity.start(this, true, isCategory = true)
            SHOP_ALL_CATEGORY_40 -> CategoryListActivity.start(this, false, isCategory = true)
            TRIAL_ALL_BRAND_41 -> CategoryListActivity.start(this, true, isCategory = false)
            SHOP_ALL_BRAND_42 -> CategoryListActivity.start(this, false, isCategory = false)
            // A feed row's view-all (type 46) names its collection as shopfront_id, a collection card (52) as id.
            OPEN_SHOP_COLLECTION_46, COLLECTION_52 ->
                ShopProductListActivity.start(this, ShopList(name = title, collection_id = (param("shopfront_id") ?: id).parseInt()))
            PLAY_VIDEO_47 -> VideoPlayerActivity.start(this, ResponseMagicCard.MagicCard().apply { video_url = param("url") ?: id })
            LUXE_50 -> startActivity(Intent(this, LuxeHomeActivity::class.java))
            CUSTOM_54 -> CustomBannersActivity.start(this, id ?: "")
            REWARD_COLLECTION_55 -> RewardProductListActivity.start(this, id ?: "", title ?: "", param("type") ?: "", param("trialfront_id"))
            LUXE_BRANDS_101 -> LuxeBrandListActivity.start(this)
            LUXE_COLLECTION_103 -> LuxeCollectionActivity.start(this, param("brand_id"), param("brand_name"), id)
            // Order, quiz, feedback-form, offer and sale screens are not part of this app's tree.
            else -> loge("deeplink type $type not routed")
        }
    }

    companion object {
        /** No signed-in user: cart, wishlist and rewards ask to log in first. */
        var GUEST = true

        /** Screen width in px, set by every screen on create; rows size their cards from it. */
        var mDeviceWidth = 0

        /** The trial tab to open on the next visit (set from a deeplink). */
        var deeplinkTab = 0

        /** Where the app was opened from (launcher, notification, deeplink); logged with popups. */
        var appOpenFrom: String? = null

        /** The lifetime that activity-scoped bindings follow. */
        val scope = AndroidLifecycleScope

        /**
         * Whether an access-pass or trial-hour timer is running. Callers write it under three
         * names (timerStart, isTimerStart, setTimerStart); all are this one flag.
         */
        @set:JvmName("timerStartSet")
        var timerStart = false

        @set:JvmName("isTimerStartSet")
        var isTimerStart: Boolean
            get() = timerStart
            set(value) {
                timerStart = value
            }

        fun setTimerStart(value: Boolean) {
            timerStart = value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GUEST = !myPrefs.hasUserId()
        mDeviceWidth = resources.displayMetrics.widthPixels
    }
}
