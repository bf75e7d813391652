/*
 * Hosts the home screen: a bottom navigation bar wired to a navigation host with shop, trial,
 * profile and reward tabs, plus the popups, dialogs and analytics that run around it. On creation
 * it builds the binding, hooks the navigation controller, reads remote config, shows gating
 * dialogs or handles the launch deep link, and asks the view model for user status and cart data.
 * Results come back through LiveData observers that push values into the shared view model the tab
 * fragments read, or trigger forced logout, retry dialogs, redirects and review prompts. Stored
 * preferences are mirrored into the shared view model on resume and on each tab change. Permission
 * prompts, back handling and the in-app update helper hang off the activity lifecycle.
 */
package com.app.smytten.ui.home.mvvm.root.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.app.smytten.BaseApplication
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseSettings
import com.app.smytten.data.model.ResponseSmyttenPoints
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.interceptor.AuthInterceptor
import com.app.smytten.data.network.smyttenexceptions.InvalidSmyttenUser
import com.app.smytten.databinding.ActivityHomeBinding
import com.app.smytten.enums.MagicCardType
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.appOpen
import com.app.smytten.extra.hide
import com.app.smytten.extra.inc
import com.app.smytten.extra.loge
import com.app.smytten.extra.visible
import com.app.smytten.ui.UpdateAppUtil
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.blackfriday.AccessPassBlockerDialogFragment
import com.app.smytten.ui.blackfriday.BlackFridayBottomSheetDialog
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.root.viewmodel.HomeViewModel
import com.app.smytten.ui.home.mvvm.root.viewmodel.HomeViewModelFactory
import com.app.smytten.ui.home.optinwhatsapp.view.OptInWhatsappBottomSheetInteraction
import com.app.smytten.ui.lockpopup.AppBlockerScreenDialogFragment
import com.app.smytten.util.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.moengage.inapp.MoEInAppHelper
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class HomeActivity : BaseActivity(), OptInWhatsappBottomSheetInteraction {

    /**
     * The dependency graph is built lazily from the companion's HomeModule, so the factory and
     * analytics wrappers below resolve on first use rather than at construction.
     */
    override val kodein: Kodein = Kodein.lazy { import(HomeModule) }
    private val viewModelFactory: HomeViewModelFactory by instance()
    /**
     * Both view models come from the same injected factory and, being obtained through viewModels,
     * outlive configuration changes such as rotation.
     */
    val viewModel: HomeViewModel by viewModels { viewModelFactory }
    val sharedViewModel: HomeSharedViewModel by viewModels { viewModelFactory }

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    /**
     * Nullable and only reassigned inside this class; it is set in onCreate, so any code reaching
     * it earlier sees null and its safe calls do nothing.
     */
    var binding: ActivityHomeBinding? = null
        private set

    /**
     * True only during the 2000 ms window after a first back press on a root destination; a second
     * press inside that window exits.
     */
    private var doubleBackToExitPressedTwice = false

    /**
     * Filled by setupKeyRemoteConfig from the remote config entry whose key is the bundle name,
     * with quotes stripped.
     */
    private var downloadUrl: String? = null
    private var firebaseActiveBundle: String? = null
    private var firebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Lazy, so it must not be touched before onCreate has assigned binding; with a null binding
     * the cast to NavHostFragment throws.
     */
    private val navHostController by lazy {
        val navHostFragment = binding?.navHostFragment?.getFragment<NavHostFragment>() as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Driven across the lifecycle: init in onCreate, then onResume, onActivityResult and onDestroy
     * forward to it.
     */
    val appUpdate = UpdateAppUtil()

    /**
     * Runs on every destination change, including the first one made when the graph is attached,
     * which is why vibration is suppressed once.
     */
    private val navControllerOnDestinationChangedListener by lazy {
        NavController.OnDestinationChangedListener { _, destination, _ ->

            sharedViewModel.currentTabReselectedListener.value = 0
            // The flag lives in the view model, so a rotation does not make the restored first
            // destination vibrate; only later tab changes do.
            if (!viewModel.isAppStartForVibrate) {
                viewModel.isAppStartForVibrate = true
            } else {
                vibrateOnTabClick()
            }
            // Refreshes cart and balance values from preferences so the newly shown tab starts
            // from the stored numbers.
            updateCartCount()
            when (destination.id) {
                R.id.shop_home_tab -> {
                    this.startPopups("shop")
                }

                R.id.trail_home_tab -> {
                    this.startPopups("trial")
                }

                R.id.profile_home_tab -> {
                    loge("profile tab changed")
                    viewModel.getRecentOrderList()
                }

                R.id.reward_home_tab -> {
                    loge("reward tab changed")
                }

                else -> {

                }
            }
        }
    }
    /**
     * Set just before the review flow launches; onResume clears it and skips its refresh once,
     * because the review sheet pauses and resumes this activity.
     */
    private var hasAppRatingFlowLaunched = false
    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                loge("onCreate: PERMISSION GRANTED")
            } else notificationBlocked()
        }

    /**
     * Handles intents delivered to the running instance; extras are routed by the first matching
     * key, and a data URI is handed to the deep link handler separately.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loge("onNewIntent")
        intent?.extras?.let {
            loge("startTime.Home.onNewIntent: " + (System.currentTimeMillis() - BaseApplication.startTime))
            loge(it, "onNewIntent")
            // Same one-shot order confirmation check as in onCreate: the flag is cleared before
            // the popup, so the popup appears once per stored confirmation.
            if (myPrefs.getBoolean(PrefsKey.IS_ORDER_CONF)) {
                myPrefs.set(PrefsKey.IS_ORDER_CONF, false)
                confirmOrderPopup(object : BaseViewModelListener {
                    override fun onComplete() {
                        binding?.ivAnimation?.visibility = View.VISIBLE
                    }

                    override fun onError(error: String?) {
                    }
                })
            }
            when {

                it.containsKey("shopfront") -> {
                    viewModels.lockScreenPopupType = "shop"
                    val value = it.getString("shopfront")
                    // A blank or missing shopfront value opens the shop tab on its default menu;
                    // otherwise the menu id is published first so the shop fragment can pick it
                    // up.
                    if (value.isNullOrBlank()) {
                        moveTabNavigator(R.id.shop_home_tab)
                    } else {
                        sharedViewModel.currentShopMenuId.value = value
                        moveTabNavigator(R.id.shop_home_tab, value)
                    }
                }

                it.containsKey("smyttenBucks") -> {
                    // Bundle.getInt returns 0 when the value is absent or not an int, so a
                    // malformed extra selects reward sub-tab 0.
                    val int = it.getInt("smyttenBucks")
                    sharedViewModel.currentRewardTabId.value = int

                    moveTabNavigator(R.id.reward_home_tab, "$int")
                }

                it.containsKey("cart") && "true" == it.getString("cart") -> {
                    CartsActivity.start(this)
                }
                it.containsKey("trialfront") -> {
                    moveTabNavigator(R.id.trail_home_tab)
                }

                it.containsKey("luxe_welcome") -> {
                    // Builds a synthetic card of the open-URL type from the stored luxe URL so it
                    // reuses the same magicCardClick path as server-sent cards.
                    val mCard = ResponseMagicCard.MagicCard()
                    mCard.type = MagicCardType.OPEN_URL_28.id
                    mCard.id1 = myPrefs.getLuxeUrl()
                    mCard.id3 = "false"
                    magicCardClick(mCard)
                    viewModel.getUserStatus()
                }

                it.containsKey("type") -> {
                    getDeeplink(intent)
                }
            }
        }
        // Runs even when an extras branch already fired, so an intent carrying a type extra and a
        // data URI passes through getDeeplink twice.
        intent?.data?.let {
            loge(it.toString())
            getDeeplink(intent)
        }
    }

    /**
     * Skips the assignment when the tab is already current, so only a real change reaches the
     * navigation listener and its vibration and popups.
     */
    fun moveTabNavigator(tabId: Int, id: String? = null) {
        if (binding?.bnvHome?.selectedItemId != tabId) {
            binding?.bnvHome?.selectedItemId = tabId
        }

    }

    override fun onStart() {
        super.onStart()
        // Asks the in-app messaging helper to show campaigns each time the activity becomes
        // visible, not just on first creation.
        MoEInAppHelper.getInstance().showInApp(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setUpNavController, whose lazy controller lookup reads
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        setUpNavController()
        setupConstants()
        loge("startTime.Home: " + (System.currentTimeMillis() - BaseApplication.startTime))
        // Resets the shared start timestamp so the onResume log measures time from this point
        // rather than from app launch.
        BaseApplication.startTime = System.currentTimeMillis()
        IS_NEW_CART = myPrefs.getBoolean(PrefsKey.IS_NEW_CART)

        // A logged-in user whose phone step is not pending gets the stored referral code cleared;
        // users still pending keep it.
        if (myPrefs.hasUserId()) {
            if (myPrefs.profile?.is_phone_pending() != true) {
                myPrefs.set(PrefsKey.REFERRAL_CODE, "")
            }
        }

        val appBlocker = myPrefs.get(PrefsKey.SETTINGS, ResponseSettings.Content::class.java)?.app_blocker
        myPrefs.set("is_access_pass_added", "")
        // Shows the blocker only when settings include app_blocker, extras exist with size 0 or
        // missing (getInt gives 0), and isShowCase is non-blank; with no extras at all, null is
        // not 0 and the check fails.
        if (appBlocker != null && intent?.extras?.getInt("size") == 0 && (viewModels.userRepository.get("isShowCase").isNotBlank())) {
            AppBlockerScreenDialogFragment.show(supportFragmentManager)
        }

        if (myPrefs.getBoolean(PrefsKey.IS_ORDER_CONF)) {
            myPrefs.set(PrefsKey.IS_ORDER_CONF, false)
            confirmOrderPopup(object : BaseViewModelListener {
                override fun onComplete() {
                    binding?.ivAnimation?.visibility = View.VISIBLE
                }

                override fun onError(error: String?) {

                }
            })
        }
        setObservers()
        // Only a fresh launch fetches user status and cart data; after a recreation the retained
        // view model and its LiveData already hold them.
        if (savedInstanceState == null) {
            if (myPrefs.hasUserId() && myPrefs.get(PrefsKey.EMAIL).isNotBlank()) {
                val user = myPrefs.profile
                if (user != null)
                    HomeActivity::class.java.appOpen(myPrefs.get(PrefsKey.ID), myPrefs.get(PrefsKey.TOKEN), myPrefs.get(PrefsKey.EMAIL), user.user_type ?: "")
            }
            viewModel.getUserStatus()
            viewModel.getCartCount()
            viewModel.getCartItems()
        }
        // The blocker overlay is shown while app_blocker is configured and hidden unconditionally
        // one second later.
        binding?.llBlocker?.visible(appBlocker != null)
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.llBlocker?.hide()

        }, 1000)

        appUpdate.init(
            activity = this,
            rootView = binding?.root,
            updateType = myPrefs.getInt(PrefsKey.FORCE_VERSION),
            optType = myPrefs.getInt(PrefsKey.OPT_VERSION)
        )
        binding?.lifecycleOwner = this

        myPrefs.set(PrefsKey.TRIAL_FRONT_LAST_SYNC_TIME, myPrefs.get(PrefsKey.TRIAL_FRONT_SYNC_TIME))

        // At most one of these happens: the access code sheet, then the access pass blocker, and
        // only when neither shows is the launch deep link processed.
        if (myPrefs.profile?.is_accesscode_popup() == true) {
            BlackFridayBottomSheetDialog.show(supportFragmentManager, null, BlackFridayBottomSheetDialog.TYPE_APPOPEN)
        } else {
            if (myPrefs.profile?.is_access_code() == true) {
                val message = myPrefs.profile?.access_code_value.orEmpty()
                AccessPassBlockerDialogFragment.show(supportFragmentManager, message)
            } else {
                getDeeplink(intent)
            }
        }

        setNotificationPres()
        if (myPrefs.get("isShowCase").isBlank() && intent?.data == null) {
        }
    }

    /**
     * Gives haptic feedback on tab switches: a 50 ms one-shot at amplitude 60 out of 255 on API 26
     * and above, or a plain 50 ms buzz below that.
     */
    private fun vibrateOnTabClick() {
        val vibrator = context.getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    50,
                    60
                )
            )
        } else//deprecated in API 26
        {
            vibrator.vibrate(50)
        }
    }

    /**
     * Registers every LiveData observer with this activity as owner, so each one stops on destroy;
     * it runs once per onCreate.
     */
    private fun setObservers() {
        viewModel.userProfileLiveData.observe(this) { state ->
            when (state) {
                is State.Data -> {
                    val user = state.data
                    // A non-blank first name counts as a complete profile; only then is the
                    // warehouse attribute sent and a pending retry marked as connected.
                    if (!user.first_name.isNullOrBlank()) {
                        user.warehouse?.let { warehouse ->
                            MoEngageEventLegacyWrapper.setUserAttribute("warehouse", warehouse)
                        }
                        if (sharedViewModel.connectionRetry.value == "retry") {
                            sharedViewModel.connectionRetry.value = "connect"
                        }
                    }
                    // The review flow is requested asynchronously; the launch happens only if the
                    // ReviewInfo request succeeds, and failures are just logged.
                    if (user.app_rating == true) {
                        val manager = ReviewManagerFactory.create(this)
                        val request = manager.requestReviewFlow()
                        request.addOnCompleteListener { task: Task<ReviewInfo> ->
                            loge("onResume isSuccess:" + task.isSuccessful + ", error:" + task.exception)
                            if (task.isSuccessful) {
                                // We got the ReviewInfo object
                                hasAppRatingFlowLaunched = true
                                manager.launchReviewFlow(this, task.result)
                            }
                        }
                    }

                    // Counts as a deep link when extras hold more than one entry or the data URI
                    // string is longer than 4 characters; for example, one extra and no data gives
                    // false, so a custom redirect may run.
                    val isDeepLink = (intent.extras?.size() ?: 0) > 1 || (intent.data?.toString()?.length ?: 0) > 4
                    if (user.is_redirect() == true) {
                        if (!isDeepLink) {
                            user.custom_redirect?.let { card ->
                                loge("custom_redirect -> " + card)
                                magicCardClick(card)
                            }
                        }
                    }

                    loge("deeplink: $isDeepLink, reward: ${user?.reward_landing}")
                    // Case-insensitive mapping of the landing value to a reward sub-tab: earn 1,
                    // redeem_product 2, history 3, redeem_voucher 4; any other value leaves the
                    // current sub-tab unchanged.
                    when {
                        user?.reward_landing.equals("earn", true) -> {
                            sharedViewModel.currentRewardTabId.value = 1
                        }

                        user?.reward_landing.equals("redeem_product", true) -> {
                            sharedViewModel.currentRewardTabId.value = 2
                        }

                        user?.reward_landing.equals("redeem_voucher", true) -> {
                            sharedViewModel.currentRewardTabId.value = 4
                        }

                        user?.reward_landing.equals("history", true) -> {
                            sharedViewModel.currentRewardTabId.value = 3
                        }
                    }
                    sharedViewModel.smyttenPointsAccessPassExpiredPopup.inc()
                }

                is State.Error -> {
                    // Dialogs cannot be shown for a destroyed activity, so a late error after
                    // destruction is dropped.
                    if (!isDestroyed) {
                        when (val exception = state.e) {
                            is InvalidSmyttenUser -> {
                                forceLogout(exception.message)
                            }

                            else -> {
                                // Not cancelable, so the user must pick Exit, which finishes, or
                                // Try Again, which marks connectionRetry as retry and refetches; a
                                // later success resets it to connect.
                                MaterialAlertDialogBuilder(this)
                                    .setTitle("Smytten")
                                    .setMessage(APICallBack.SERVER_ERROR)
                                    .setPositiveButton("Exit") { _, _ -> finish() }
                                    .setNegativeButton("Try Again") { _, _ ->
                                        sharedViewModel.connectionRetry.value = "retry"
                                        viewModel.getUserStatus()
                                    }
                                    .setOnCancelListener {
                                        finish()
                                    }
                                    .setCancelable(false)
                                    .show()
                            }
                        }
                    }

                }

                else -> {

                }
            }
        }

        viewModel.userPointsLiveData.observe(this) { smyttenPoint ->
            when (smyttenPoint) {
                is State.Data -> {
                    // Publishes the points, refreshes the preference-backed balances and sends the
                    // point and wallet attributes, substituting 0 or an empty string for null
                    // fields.
                    val points = smyttenPoint.data
                    try {
                        sharedViewModel.smyttenPoints?.value = points
                        updateCartCount()
                        moEngageAnalyticsWrapper.setUserAttribute(mapOf("Available Trial Points" to (points.score
                                ?: 0),
                                "Pending Trial Points" to (points.pending_score ?: 0),
                                "Available Wallet Balance" to (points.wallet_balance ?: 0),
                                "Wallet Balance Expiry" to (points.wallet_balance_expiry ?: ""),
                                "Available Smytten Bucks" to (points.referral_point ?: 0)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is State.Error -> {
                    smyttenPoint.e.printStackTrace()
                }

                is State.Loading -> {

                }
            }
        }

        viewModel.customRedirect.observe(this) { response ->
            response?.let {
                magicCardClick(it)
            }
        }

        viewModel.feedbackTextLiveData.observe(this) { content ->
        }

        viewModel.isLogoutLiveData.observe(this) { isLogout ->
            loge("logout status : $isLogout")
            // The logout flag arrives as the string "true"; any other value is only logged.
            if ("true" == isLogout) {
                //auth logout
                viewModels.userRepository.reset()
                AuthInterceptor.TOKEN = ""
                AuthInterceptor.GENDER = "female"
                Logger.analytics("logout")
                moEngageAnalyticsWrapper.logoutUser()
                singularAnalyticsWrapper.logoutUser()
                metaAnalyticsWrapper.logoutUser()
                val intent = Intent(this, PreLoginActivity::class.java)
                intent.putExtra("frg", "login")
                // The flags clear the whole task and finishAffinity closes remaining activities,
                // so back cannot return into the logged-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finishAffinity()
            }
        }
        viewModel.cartCountApiLiveData.observe(this) { data ->
            sharedViewModel.cartCountLiveData.value = data
        }


        // Copies referral codes from the activity-wide view model into this screen's view model.
        viewModels.referCode.observe(this) { data ->
            viewModel.referCode.value = data
        }

    }

    /**
     * Refreshes balances each time the screen returns, except for the single resume after the
     * review flow, which only clears the flag and returns.
     */
    override fun onResume() {
        super.onResume()
        try {
            loge("onResume: " + (System.currentTimeMillis() - BaseApplication.startTime))
            if (hasAppRatingFlowLaunched) {
                hasAppRatingFlowLaunched = false
                return
            }
            appUpdate.onResume()
            // Cached points are applied at once and mirrored into the individual preference keys,
            // with null fields stored as 0, before the network refresh in getUserPoints replaces
            // them.
            val points = myPrefs.get(PrefsKey.SMYTTEN_POINTS, ResponseSmyttenPoints.Content::class.java)
            points?.let {
                sharedViewModel.smyttenPoints?.value = it
                myPrefs.set(PrefsKey.USER_SCORE, it.score ?: 0)
                myPrefs.set(PrefsKey.REFERRAL_POINT, it.referral_point ?: 0)
                myPrefs.set(PrefsKey.WALLET_BALANCE, it.wallet_balance ?: 0)
                myPrefs.set(PrefsKey.PENDING_ORDERS, it.pending_orders ?: 0)

            }
            viewModel.getUserPoints()
            updateCartCount()
            viewModel.updateProfile(myPrefs)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the view cart click for the shop or trial strip, matched case-insensitively; any other
     * value, null included, logs both events.
     */
    fun setStripEvent(sectionType: String?) {
        val data = mapOf("View Cart" to "Clicked")
        when {
            sectionType.equals("shop", true) -> {
                trackEvent("Shop_Dropped_Strip_View_Cart", data)
            }

            sectionType.equals("trial", true) -> {
                trackEvent("Trial_Dropped_Strip_View_Cart", data)
            }

            else -> {
                trackEvent("Trial_Dropped_Strip_View_Cart", data)
                trackEvent("Shop_Dropped_Strip_View_Cart", data)
            }
        }
    }

    /**
     * Both volume keys broadcast the same local VOLUME intent, and the key is still passed to
     * super so the system volume change goes ahead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("VOLUME"))
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("VOLUME"))
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Ignores a decline; on approval the stored profile is marked chat verified and written back
     * to preferences.
     */
    override fun onOptInWhatsappApproved(hasUserApproved: Boolean) {
        if (!hasUserApproved) return
        myPrefs.profile?.let {
            it.set_chat_verified(true)
            myPrefs.set(PrefsKey.PROFILE, it)
        }
        orderCancelled = true
    }

    /**
     * Prompts only while notifications are off and no notification_pref answer is stored; API 33
     * and above go straight to the runtime request, older versions show the explanation dialog
     * first.
     */
    private fun setNotificationPres() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && myPrefs.get("notification_pref").isBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestNotificationPermission(false)
            } else {
                requestNotificationPermissionDialog()
            }
        }
    }

    /**
     * Either button stores an answer in notification_pref, so setNotificationPres stops prompting
     * once the user has chosen.
     */
    fun requestNotificationPermissionDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Get Notified!")
            .setMessage("Stay on top of your product when better offers or personalized suggestions are found")
            .setPositiveButton("I'm in") { _, _ ->
                myPrefs.set("notification_pref", "true")
                requestNotificationPermission(true)
            }
            .setNegativeButton("Skip") { _, _ ->
                myPrefs.set("notification_pref", "false")
            }
            .show()


    }

    /**
     * Branch order matters: an already granted permission returns first, a case needing rationale
     * shows the blocked snackbar, API 33 and above launch the system request, and below 33 only a
     * retry opens the settings screen.
     */
    private fun requestNotificationPermission(retry: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                when {
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        loge("onCreate: PERMISSION GRANTED")
                    }

                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                        notificationBlocked()
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }

                    retry -> {
                        openAppSettingForPermission()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            openAppSettingForPermission()
        }
    }

    /**
     * API 26 and above open the app's notification settings page directly; older versions fall
     * back to the app details page with the package and uid extras.
     */
    private fun openAppSettingForPermission() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }

    private fun notificationBlocked() {
        // Anchored to the cl_root view of the layout; its Settings action opens the app details
        // page in a new task.
        Snackbar.make(findViewById(R.id.cl_root), "Notification blocked", Snackbar.LENGTH_LONG)
            .setAction("Settings") {  // Responds to click on the action
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .show()
    }

    /**
     * Shows the loader and starts logout in the view model; the result arrives through the
     * isLogoutLiveData observer, which does the navigation.
     */
    fun logout() {
        loading(true)
        viewModel.logout()
    }

    fun goToCart() {
        CartsActivity.start(this)
    }

    /**
     * Uses postValue, so it may be called from any thread and the values land on a later
     * main-thread pass rather than immediately.
     */
    fun updateCartCount() {
        sharedViewModel.cartCountLiveData.postValue(myPrefs.getInt(PrefsKey.CART_COUNT))
        sharedViewModel.trialPointBalanceLiveData.postValue(myPrefs.getInt(PrefsKey.USER_SCORE))
        sharedViewModel.walletBalanceLiveData.postValue(myPrefs.getInt(PrefsKey.WALLET_BALANCE))
        sharedViewModel.referralBalanceLiveData.postValue(myPrefs.getInt(PrefsKey.REFERRAL_POINT))
        viewModel.pendingOrdersLiveData.postValue(myPrefs.getInt(PrefsKey.PENDING_ORDERS))
    }

    /**
     * Icon tint is cleared so menu icons keep their own colours; selecting a tab navigates through
     * the controller, while reselecting one only calls inc on currentTabReselectedListener.
     */
    private fun setUpNavController() {
        binding?.bnvHome?.itemIconTintList = null
        binding?.bnvHome?.setupWithNavController(navHostController)
        navHostController.addOnDestinationChangedListener(navControllerOnDestinationChangedListener)
        binding?.bnvHome?.setOnItemReselectedListener {
            sharedViewModel.currentTabReselectedListener.inc()
        }
    }

    override fun onDestroy() {
        // Removed before super so the listener no longer holds this activity once it is gone.
        navHostController.removeOnDestinationChangedListener(navControllerOnDestinationChangedListener)
        super.onDestroy()
        appUpdate.onDestroy()
    }

    override fun getRoot(): View? = binding?.root

    /**
     * Back steps down in order: a shop sub-menu returns to the main shop menu, a reward sub-tab
     * returns to 0, then the navigation stack pops, and only at a root does the double-press exit
     * apply.
     */
    override fun onBackPressed() {
        try {
            val currentShopMenuId = sharedViewModel.currentShopMenuId.value
            val shopId = sharedViewModel.shopHomeMenuMainId.value
            val rewardsId = sharedViewModel.currentSelectedRewardTabId
            loge("$currentShopMenuId $shopId $rewardsId")
            if (binding?.bnvHome?.selectedItemId == R.id.shop_home_tab && sharedViewModel.currentShopMenuId.value != null && sharedViewModel.currentShopMenuId.value != sharedViewModel.shopHomeMenuMainId.value) {
                sharedViewModel.currentShopMenuId.value = sharedViewModel.shopHomeMenuMainId.value
            } else if (binding?.bnvHome?.selectedItemId == R.id.reward_home_tab && sharedViewModel.currentSelectedRewardTabId != 0) {
                sharedViewModel.currentRewardTabId.value = 0
            } else if (!findNavController(R.id.nav_host_fragment).navigateUp()) {
                // A second press within 2000 ms of the first logs app_exited and exits; the first
                // press only shows the toast and arms the timer.
                if (doubleBackToExitPressedTwice) {
                    trackEvent("app_exited")
                    super.onBackPressed()
                    return
                }
                doubleBackToExitPressedTwice = true
                this.exitToast()
                Handler(Looper.getMainLooper()).postDelayed({
                    doubleBackToExitPressedTwice = false
                }, 2000)
            }
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The update helper reports whether its result means the activity should close, as
            // with a required update that was not completed.
            if (appUpdate.onActivityResult(requestCode, resultCode)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun exitToast() {
        val toast = Toast(this)
        toast.setDuration(Toast.LENGTH_SHORT)
        val inflater = layoutInflater
        val layout: View = inflater.inflate(R.layout.exit_toast, null)
        toast.setView(layout)
        toast.show()
    }

    /**
     * Sends the same event name and attributes to all four analytics wrappers; with no attributes
     * an empty map is passed.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any> = emptyMap()) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }

    /**
     * Reads values already active in remote config; on the first call these are cached or default
     * values, and the post-fetch call overwrites them.
     */
    private fun setupKeyRemoteConfig(init: Boolean) {
        firebaseActiveBundle = firebaseRemoteConfig?.getString("smytten_react_bundle_name")
        // Missing config falls back to 1000 for the impression interval and 50 for item visibility
        // before being stored in preferences.
        myPrefs.set("ads_impression_interval", firebaseRemoteConfig?.getLong("ads_impression_interval")?.toInt() ?: 1000)
        myPrefs.set("ads_item_visibility", firebaseRemoteConfig?.getLong("ads_item_visibility")?.toInt() ?: 50)
        loge("init=$init = ($firebaseActiveBundle)")
        firebaseActiveBundle?.let {
            // The bundle name is itself a config key: if it is b1 and the entry b1 holds "x" with
            // quotes, downloadUrl becomes x.
            downloadUrl = firebaseRemoteConfig?.getString(it)?.replace("\"".toRegex(), "")
        }

    }

    /**
     * Applies currently active config at once so values exist before the network fetch, then
     * reapplies them in the completion listener, which is tied to this activity's lifecycle.
     */
    private fun setupConstants() {
        myPrefs.set("staging_app_url", "")
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        setupKeyRemoteConfig(true)
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener(this) { task ->
            loge(task.toString())
            if (task.isSuccessful) {
                setupKeyRemoteConfig(false)
                if (isUpdateRequired()) {
                } else {
                    loge("startRNPage")
                }
            }
        }
    }

    private fun isUpdateRequired(): Boolean {
        return false
    }

    companion object {
        /**
         * Static and shared by every instance for the life of the process, not saved with activity
         * state.
         */
        var orderCancelled = false

        private fun getHomeIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }

        /**
         * Public entry for other screens to build a plain intent that opens this activity.
         */
        fun getIntent(context: Context): Intent {
            return getHomeIntent(context)
        }

        val HomeModule = Kodein.Module("HomeActivity") {
            homeModuleInit()
        }
    }

}
