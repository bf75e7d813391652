/*
 * Shows the detail page of a product that is redeemed with bucks and lets the user add it to or
 * remove it from the redeem cart. onCreate reads the product id from the intent extras, and every
 * onResume asks the view model for the product with this activity as listener. onComplete then
 * renders that product from viewModel.product. The "source" extra decides which cart controls
 * show. Add and remove requests go through the view model, set RESULT_OK and keep
 * RewardRedeemCatalogFragment.selectedList in step with the cart.
 */
package com.app.smytten.ui.smyttenbucks.reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseJsonViewModelListener
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralCart
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ActivityBucksProductDetailBinding
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.CODE
import com.app.smytten.extra.loge
import com.app.smytten.extra.warn
import com.app.smytten.extra.showAlert
import com.app.smytten.extra.orEmpty
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loadImageBG
import com.app.smytten.extra.hide
import com.app.smytten.extra.show
import com.app.smytten.extra.toggle
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setTintColor
import com.app.smytten.extra.visible
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.setDefaultSettings
import com.app.smytten.extra.setDefaultWebViewClient
import com.app.smytten.extra.setDefaultWebChromeClient
import com.app.smytten.extra.setGreyTextNew
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.adapters.FeaturesListAdapter
import com.app.smytten.ui.adapters.VideoImageThumbAdapter
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.home.FullscreenThumbnailActivity
import com.app.smytten.ui.home.mvvm.reward.RewardTab
import com.app.smytten.ui.home.mvvm.reward.history.RewardRedeemCatalogFragment
import com.app.smytten.ui.reviewlist.ReviewNewListActivity
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import com.app.smytten.widget.LollipopFixedWebView
import com.google.gson.JsonElement
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Acts as the product-detail listener itself, so onComplete and onError below are the callbacks
 * for getProductDetail, while the cart calls use their own anonymous listeners.
 */
class BucksProductDetailActivity : BaseActivity(), BaseJsonViewModelListener {
    /**
     * Ensures the view event is sent once per page even across recreation; it is restored in
     * onCreate and saved in onSaveInstanceState.
     */
    private var isPageVisitLogged = false
    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance<CommonViewModelFactory>()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()
    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance<MetaAnalyticsWrapper>()

    override fun getRoot(): View? {
        return mBinding?.root
    }

    var mBinding: ActivityBucksProductDetailBinding? = null

    internal val viewModel: BucksProductDetailViewModel by viewModels<BucksProductDetailViewModel> {
        factory
    }

    /**
     * Starts empty and is filled from the "id" extra, then overwritten by the loaded product's id
     * in onComplete.
     */
    private var currentId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults the result to cancelled; only a successful cart change or a back press switches
        // it to RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        isPageVisitLogged = savedInstanceState?.getBoolean("is-page-visit-logged") ?: false
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_bucks_product_detail
        )

        mBinding?.lifecycleOwner = this
        mBinding?.viewmodel = viewModel

        setUpUi()
        setOnClickListeners()

        intent?.extras?.let {
            loge(it)
            // A missing "id" leaves currentId empty, and onResume still requests detail with that
            // empty id.
            it.getString("id", "").let {
                currentId = it
                loge("https://shop.example/?type=2&item_id=" + currentId)
                // The loader stays up until onComplete or onError hides it.
                mBinding?.llLoader?.show()
            }
        }
    }


    private fun setUpUi() {
        // String?.equals with ignoreCase treats a null source as not equal, so the footer hides
        // only for source "cart" (any case), e.g. "Cart" hides it and null shows it.
        mBinding?.llFooter?.isVisible =
            intent?.getStringExtra("source").equals("cart", true).not()
        // The cart shortcut hides for both "cart" and "redeem-cart" sources, since the user came
        // from a cart.
        mBinding?.cvCart?.isVisible =
            (intent?.getStringExtra("source").equals("cart", true) ||
                    intent?.getStringExtra("source")
                        .equals("redeem-cart", true))
                .not()

        // Coming from the cart, the count is forced to zero so the badge stays hidden; onResume
        // repeats this on each resume.
        if (intent?.getStringExtra("source").equals("cart", true))
            viewModel.cartItem.value = 0

        mBinding?.cvCart?.setOnClickListener {
            val product = viewModel.product.value
            CartsActivity.start(
                this@BucksProductDetailActivity,
                "redeem_product_detail",
                product?.title ?: "",
                CartItemStore.getInstance(myPrefs).cartType
            )
        }

        mBinding?.cvBack?.setOnClickListener {
            onBackPressed()
        }

        // The badge text always mirrors cartItem, and its visibility is recomputed from the source
        // on each change.
        viewModel.cartItem.observe(this, Observer {
            mBinding?.tvCartCount?.isVisible =
                (intent?.getStringExtra("source").equals("cart", true) ||
                        intent?.getStringExtra("source")
                            .equals(
                                "redeem-cart",
                                true
                            ) || (it ?: 0 <= 0)).not()
            mBinding?.tvCartCount?.text = it.toString()
        })

        // Elevation and toolbar alpha grow linearly with scroll, e.g. scrollY 500 gives elevation
        // 2 and alpha 0.5.
        mBinding?.nsScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY: Int, _, _ ->
            mBinding?.appBarLayout?.elevation = scrollY / 250f
            mBinding?.bgToolbar?.alpha = scrollY / 1000f
        })

        // Swaps the add button for the in-cart button whenever isAddedToCart changes.
        viewModel.isAddedToCart.observe(this) {
            mBinding?.btnTryNow?.isVisible = !it
            mBinding?.btnInCart?.isVisible = it
        }

    }


    private fun setOnClickListeners() {
        mBinding?.cvUse?.setOnClickListener { viewModel.isCardUse.toggle() }
        mBinding?.cvCart?.setOnClickListener {
            val intent = Intent(this, CartsActivity::class.java)
            intent.putExtra("isReward", true)
            startActivityForResult(intent, CartsActivity.CODE)
        }
        mBinding?.cvBack?.setOnClickListener { finish() }
        mBinding?.llAvgRating?.setOnClickListener {
            // Scrolls so the bottom edge of the rating card comes into view; nothing happens if
            // the card is not laid out.
            mBinding?.cvRating?.bottom?.let { mBinding?.nsScroll?.smoothScrollTo(0, it) }
        }
        mBinding?.btnRefresh?.setOnClickListener {
            onResume()
        }


        // Guest users are sent to login; others get a tracked event and the review list for
        // currentId.
        mBinding?.tvTrialReviewAll?.setOnClickListener {
            if (GUEST)
                GuestUserLoginActivity.start(this, supportFragmentManager)
            else {
                moEngageAnalyticsWrapper.trackEvent(
                    "Product_Detail_Review_List", mutableMapOf<String, Any>(
                        "Section" to "Redeem"
                        , "Product ID" to viewModel.product.value?.id.toString()
                    )
                )
                val product = viewModel.product.value
                ReviewNewListActivity.start(
                    this@BucksProductDetailActivity,
                    true,
                    currentId,
                    product?.title ?: "",
                    product?.sample_image ?: "", product?.rating_info, product?.brand_name ?: ""
                )
            }
        }

        mBinding?.cvRating?.setOnClickListener {
            // Tapping the rating card only opens reviews when there is at least one verified
            // rating; a null rating counts as zero.
            if ((viewModel.rating.value?.verified_ratings ?: 0) > 0) {
                if (GUEST)
                    GuestUserLoginActivity.start(this, supportFragmentManager)
                else {
                    moEngageAnalyticsWrapper.trackEvent(
                        "Product_Detail_Review_List", mutableMapOf<String, Any>(
                            "Section" to "Redeem"
                            , "Product ID" to viewModel.product.value?.id.toString()
                        )
                    )
                    val product = viewModel.product.value
                    ReviewNewListActivity.start(
                        this@BucksProductDetailActivity,
                        true,
                        currentId,
                        product?.title ?: "",
                        product?.sample_image ?: "", product?.rating_info, product?.brand_name ?: ""
                    )
                }
            }
        }

        mBinding?.btnInCart?.setOnClickListener {
            mBinding?.llLoader?.show()
            // Removes currentId from the redeem cart; on success it sets RESULT_OK and drops the
            // id from the shared selectedList.
            viewModel.removeFromCart(currentId, object : BaseJsonViewModelListener {
                override fun onComplete(`object`: JsonElement?) {
                    mBinding?.llLoader?.hide()
                    warn(getString(R.string.removed_from_cart), mBinding?.root)
                    val product = viewModel.product.value
                    MoEngageEventLegacyWrapper.smyttenBucksProductRemoveFromCart(
                        product?.id, product?.title, product?.brand_name, product?.price,
                        product?.referral_point.toString(), product?.category
                    )
                    setResult(Activity.RESULT_OK)
                    product?.id?.let {
                        // selectedList lives in the catalog fragment's companion, so removing here
                        // updates the catalog's selection too.
                        RewardRedeemCatalogFragment.selectedList.remove(it)
                        loge(it)
                    }
                }

                // A null error hides the loader silently with no message.
                override fun onError(error: String?) {
                    mBinding?.llLoader?.hide()
                    error?.let {
                        warn(it, mBinding?.root)
                    }
                }

            })
        }

        mBinding?.btnTryNow?.setOnClickListener {
            if (GUEST)
                GuestUserLoginActivity.start(this, supportFragmentManager)
            else
                addToCart()
        }

        mBinding?.tvHeaderFeature?.setOnClickListener { viewModel.isCardFeature.toggle() }
        mBinding?.tvHeaderIngredients?.setOnClickListener { viewModel.isCardIngredient.toggle() }
        // The full description WebView is built lazily on the first expansion only; the childCount
        // check keeps later toggles from adding a second WebView.
        mBinding?.tvHeaderDesc?.setOnClickListener {
            viewModel.isMoreDesc.toggle()
            if (viewModel.isMoreDesc.value == true) {
                val ll = mBinding?.llIncludeDesc
                if (ll != null && ll.childCount == 0) {
                    val webView =
                        LollipopFixedWebView(this@BucksProductDetailActivity)
                    ll.addView(webView)
                    val product = viewModel.product.value
                    webView.setGreyTextNew(product?.more_description)

                }
            }
        }

    }

    /**
     * Called on a successful product fetch; reads the product from viewModel.product, hides loader
     * and error views and renders every section. Runs again on each resume, so the steps below
     * must tolerate repeats.
     */
    override fun onComplete(`object`: JsonElement?) {
        mBinding?.llLoader?.hide()
        mBinding?.nsScroll?.show()
        mBinding?.viewFooter?.isVisible = false
        mBinding?.llInternet?.isVisible = false
        mBinding?.appBarLayout?.setBgColor(R.color.transparent)

        val product = viewModel.product.value
        // orEmpty turns a null id into an empty string, so later cart calls never receive null.
        currentId = product?.id.orEmpty()

        mBinding?.ivBrandLogo?.loadImageBG(product?.brand_icon, mBinding?.cvBrandLogo)
        // Falls back to a light grey background when the product has no colour.
        val bgColor = product?.bg_color ?: "#F5F5F5"
        mBinding?.clRoot?.setBgColor(bgColor)
        mBinding?.ivShadow?.setTintColor(bgColor)

        logProductViewEvent(product)

        // Inside run the product's fields are in scope directly, e.g. inventory, images,
        // image_ratio.
        product?.run {

            // Out-of-stock products (inventory null or 0) dim the add button to half opacity but
            // leave it clickable.
            mBinding?.btnTryNow?.alpha = if ((inventory ?: 0) > 0) 1f else 0.5f

            // The description WebView loads only when web_url is present; within apply, this is
            // the URL string.
            product.web_url?.apply {
                mBinding?.wvDesc?.settings?.setDefaultSettings()
                mBinding?.wvDesc?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                mBinding?.wvDesc?.setDefaultWebViewClient()
                // Page messages from the WebView chrome client are shown as an alert with the
                // object's string form.
                mBinding?.wvDesc?.setDefaultWebChromeClient(object : OnAnyClickListener {
                    override fun onAnyClick(view: View?, `object`: Any?) {
                        showAlert(this@BucksProductDetailActivity, `object`.toString())
                    }
                })
                mBinding?.wvDesc?.loadUrl(this)
                mBinding?.wvDesc?.setInitialScale(1)
            }

            if ((product_attributes?.size ?: 0) > 0) {
                val adapter = FeaturesListAdapter(context)
                // Casts the attribute list to the feature type the adapter expects.
                adapter.addAll(product_attributes as List<ResponseDiscoverProduct.Feature>)
                mBinding?.rvKeyFeature?.adapter = adapter
            }

            // The combo section is made visible only for a non-empty bundle list, yet the adapter
            // is set even when the list is empty.
            product_bundles?.apply {
                if (size > 0) {
                    mBinding?.clCombo?.isVisible = true
                }
                mBinding?.rvCombo?.adapter =
                    BaseAdapter(R.layout.layout_combo_item, this) { holder, data ->
                        holder.itemView.findViewById<ImageView>(R.id.cv_product_image)
                            .loadImage(data?.image, data?.image)
                        holder.itemView.findViewById<TextView>(R.id.tv_product_brand).text =
                            data?.brand_name
                        holder.itemView.findViewById<TextView>(R.id.tv_product_title).text =
                            data?.title
                        holder.itemView.findViewById<TextView>(R.id.tv_product_size).text =
                            data?.size
                    }
            }

            // Without images_new, each plain image URL becomes a non-video thumbnail whose url and
            // video_thumbnail are both that URL; e.g. two URLs give two image items.
            val images = if (images_new.isNullOrEmpty())
                arrayListOf<ResponseDiscoverProduct.VideoThumbnail>().apply {
                    this@run.images?.forEach { img ->
                        add(ResponseDiscoverProduct().VideoThumbnail().apply {
                            url = img
                            video_thumbnail = img
                            video_flag = false
                        })
                    }
                }
            else
                images_new ?: emptyList()

            mBinding?.vpProductImages?.show()
            val adapter = VideoImageThumbAdapter()

            // Opens the fullscreen viewer on the same list at the tapped position.
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(v: View?, position: Int) {
                    FullscreenThumbnailActivity.show(
                        this@BucksProductDetailActivity,
                        viewModel.product.value?.brand_name, images, position
                    )
                }
            })
            mBinding?.vpProductImages?.adapter = adapter
            // With no image_ratio the gallery container falls back to a fixed default aspect
            // ratio.
            adapter.setRatio(image_ratio)
            mBinding?.clMain?.setDimensionRatio(R.id.vp_product_images, image_ratio ?: 0.765f)
            adapter.addData(images)

            mBinding?.indicator?.setOrientation(RecyclerView.HORIZONTAL)
            // comma-separated indices of the video items, shown differently by the indicator
            var videoPosition = ""
            images.forEachIndexed { index, img ->
                if (img.video_flag == true)
                    // Each video index is prefixed with a comma, so videos at positions 0 and 2
                    // give ",0,2".
                    videoPosition += ","+index
            }
            mBinding?.indicator?.videoPosition = videoPosition

            mBinding?.vpProductImages?.let {
                try {
                    // A SnapHelper throws IllegalStateException when the RecyclerView already has
                    // a fling listener, which happens when onComplete runs again after a resume;
                    // the catch lets the indicator still attach.
                    PagerSnapHelper().attachToRecyclerView(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mBinding?.indicator?.attachToRecyclerView(it)
            }

            // A single image shows no page indicator.
            mBinding?.indicator?.visible(images.size > 1)

        }
    }

    /**
     * Shows the error text, or the default connection message when error is null, in the retry
     * panel.
     */
    override fun onError(error: String?) {
        mBinding?.llLoader?.hide()
        mBinding?.tvInternet?.text = error ?: getString(R.string.internet_connection_error)
        mBinding?.llInternet?.isVisible = true
    }

    /**
     * Refreshes the cart badge from the stored referral cart count (zero when opened from the
     * cart) and refetches the product on every resume, so cart changes made elsewhere appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        val referralCount = viewModel.userRepository.getInt(PrefsKey.REFERRAL_CART_COUNT)
        if (intent?.getStringExtra("source").equals("cart", true).not())
            viewModel.cartItem.value = referralCount
        else viewModel.cartItem.value = 0

        viewModel.getProductDetail(currentId, this)
    }

    /**
     * Products with a non-blank question2 first show the question dialog, whose OK button calls
     * addToCartApi; others go straight to the API. Nothing happens before the product has loaded.
     */
    private fun addToCart() {
        viewModel.product.value?.let {
            if (it.question2?.isNotBlank() == true) {
                TrialQuesDialog(context, it, 0, dialogCallback).show()
            } else
                addToCartApi()
        }
    }

    /**
     * On success it marks the product as in cart by setting cart_quantity to 1 and reassigning the
     * same object so observers of product are notified, then adds the id to the shared
     * selectedList.
     */
    private fun addToCartApi() {
        mBinding?.llLoader?.show()
        viewModel.addToCart(currentId, object : BaseModelCodeViewModelListener<ResponseReferralCart?> {
            override fun onComplete(responseReferralCart: ResponseReferralCart?) {
                mBinding?.llLoader?.hide()
                setResult(Activity.RESULT_OK)
                val product = viewModel.product.value
                product?.cart_quantity = 1
                viewModel.product.value = product
                product?.id?.let { loge(it) }
                product?.id?.let { pr ->
                    RewardRedeemCatalogFragment.selectedList.add(pr)
                    loge(pr)
                }

                logCartUpdateEvent(viewModel.product.value)
                warn(getString(R.string.added_to_cart), mBinding?.root)
            }

            override fun onError(code: Int?, error: String?) {
                mBinding?.llLoader?.hide()
                // Every add failure is logged with the reason "no_bucks", whatever the error code.
                logCartUpdateFailureEvent(viewModel.product.value, "no_bucks")
                errorDialog(code, error)
            }

        })
    }

    /**
     * Codes 5 and 6 show the "Insufficient Balance!" bottom sheet; any other code, including null,
     * shows the error as a warning, and a null error shows nothing.
     */
    fun errorDialog(code: Int?, error: String?) {
        when (code) {
            5, 6 -> {
                val receiver = MyResultReceiver(Handler(Looper.getMainLooper()))
                receiver.setReceiver { resultCode: Int, bundle: Bundle? ->
                    if (resultCode == -1) {
                        val id = bundle?.getInt("id") ?: 0
                        if (id == R.id.tv_cta_right)
                            moveToSmyttenBucks(RewardTab.EARN_BUCKS)
                    }
                }
                MyBottomSheetDialog.show(
                    supportFragmentManager,
                    receiver,
                    "Insufficient Balance!",
                    "",
                    error ?: "",
                    "",
                    "Go Back",
                    "Earn Bucks"
                )
            }

            else -> {
                error?.let { warn(it, mBinding?.root) }
            }
        }

    }

    /**
     * Callback for TrialQuesDialog; only the OK button continues to the add-to-cart request, and
     * other buttons are ignored.
     */
    private val dialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onMagicCardClick(card: ResponseMagicCard.MagicCard) {
            magicCardClick(card)
        }

        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
            when (buttonType) {
                TrialQuesDialog.ButtonType.OK -> {
                    addToCartApi()
                }
                else -> {}
            }
        }

    }


    companion object {
        /**
         * A null source becomes "" and a null position becomes -1, so for intents built here the
         * "collection_list" and 0 fallbacks in the loggers do not apply.
         */
        fun getIntent(context: Context?, id: String?, from: String? = null, position: Int? = null): Intent {
            return Intent(context, BucksProductDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("source", from ?: "")
                putExtra("position", position ?: -1)
            }
        }
    }

    /**
     * Sends the view event once, on the first non-null product, with click source and list
     * position taken from the launch intent.
     */
    private fun logProductViewEvent(product: ResponseDiscoverProduct?) {
        if (isPageVisitLogged.not() && product != null) {
            isPageVisitLogged = true

            val source = intent?.getStringExtra("source") ?: "collection_list"
            val position = intent?.getIntExtra("position", 0) ?: 0
            trackEvent("referral_item_view", mapOf(
                "product_sku_id" to (product.sku_id ?: ""),
                "product_name" to (product.title ?: ""),
                "brand_name" to (product.brand_name ?: ""),
                "category_name" to (product.category ?: ""),
                "sub_category_name" to (product.subcategory ?: ""),
                "sub_category1_name" to (product.collection ?: ""),
                "click_source" to source,
                "product_position" to position
            ))
        }
    }

    /**
     * Sends the add-to-cart event with the product's bucks value; nulls become "" or 0, and a null
     * product sends nothing.
     */
    private fun logCartUpdateEvent(product: ResponseDiscoverProduct?) {
        if (product == null) {
            return
        }

        val source = intent?.getStringExtra("source") ?: "collection_list"
        val sourceName = intent?.getStringExtra("source_title") ?: ""
        val position = intent?.getIntExtra("position", 0) ?: 0
        trackEvent("Smytten_Bucks_Add_to_Cart", mutableMapOf<String, Any>(
            "product_sku_id" to (product.sku_id ?: ""),
            "product_id" to (product.id ?: 0),
            "product_name" to (product.title ?: ""),
            "brand_name" to (product.brand_name ?: ""),
            "retail_price" to (product.price ?: 0),
            "category_name" to (product.category ?: ""),
            "sub_category_name" to (product.subcategory ?: ""),
            "sub_category1_name" to (product.collection ?: ""),
            "click_source" to source,
            "source_name" to sourceName,
            "Smytten Bucks" to (product.referral_point ?: 0),
            "is_detail_page" to "yes",
            "product_position" to position
        ))
    }

    /**
     * Mirrors the add event for failures, with the given reason; a null product sends nothing.
     */
    private fun logCartUpdateFailureEvent(product: ResponseDiscoverProduct?, reason: String) {
        if (product == null) {
            return
        }

        val source = intent?.getStringExtra("source") ?: "collection_list"
        val sourceName = intent?.getStringExtra("source_title") ?: ""
        val position = intent?.getIntExtra("position", 0) ?: 0
        trackEvent("referral_add_to_cart_failure", mutableMapOf<String, Any>(
            "product_sku_id" to (product.sku_id ?: ""),
            "product_name" to (product.title ?: ""),
            "brand_name" to (product.brand_name ?: ""),
            "price" to (product.price ?: 0),
            "category_name" to (product.category ?: ""),
            "click_source" to source,
            "fail_reason" to reason,
            "is_detail_page" to "yes",
            "source_name" to sourceName,
            "product_position" to position
        ))
    }

    /**
     * Sends every event with identical attributes through all four analytics wrappers.
     */
    private fun trackEvent(event: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(event, attributes)
        firebaseAnalyticsEvent.trackEvent(event, attributes)
        singularAnalyticsWrapper.trackEvent(event, attributes)
        moEngageAnalyticsWrapper.trackEvent(event, attributes)
    }

    /**
     * Returns RESULT_OK with the current isAddedToCart value under "cart", which may be null, so
     * the caller can update its list.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("cart", viewModel.isAddedToCart.value as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written before super so it is part of the saved state that onCreate later
        // reads.
        outState.putBoolean("is-page-visit-logged", isPageVisitLogged)

        super.onSaveInstanceState(outState)
    }
}
