/*
 * Builds the wallet screen from two separate requests. The wallet page fills the banner strip, the
 * guided-step list and the trial carousel, and the referral feature items fill the two-column
 * bucks grid. Grid taps go to BucksGridItemClickListener, and magic cards go to magicCardClick.
 * Carousel cells emit into a shared flow, which a collector started in onCreate drains for as long
 * as the screen lives. A response whose content has the wrong JSON shape is dropped without a
 * message, while API errors appear as snackbars. The result starts as cancelled, and cart, redeem
 * and black-hour actions switch it to OK.
 */
package com.app.smytten.ui.wallet_cashback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralCart
import com.app.smytten.data.model.ResponseReferralItem
import com.app.smytten.data.model.ResponseWalletDetail
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.extra.CODE
import com.app.smytten.extra.warn
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.adapters.WalletBannersAdapter
import com.app.smytten.ui.home.mvvm.reward.history.RewardRedeemCatalogFragment
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementViewCarousalAdapter
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailActivity
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailViewModel
import com.app.smytten.ui.smyttenbucks.reward.SmyttenReferralRedeemProductListAdapter
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.ui.trial.detail.TrialDetailViewModel
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Wallet cashback detail ("trial" or "wallet" source): the wallet page's banners, guided steps and
 * trial products (UserApi.getWalletDetail with the source as the page) above the grid of products
 * redeemable with bucks (ProductRepository.referralFeatureItems). It serves what its helpers call:
 * the bucks grid (redeem to the referral cart, after the question dialog when asked; a tap opens
 * the bucks product) and the trial collection (TrialCollectionInteractionCollector: cart changes,
 * black-hour gift, review screens). Any change returns RESULT_OK so the opener refreshes.
 */
class WalletCashbackDetailActivity : BaseActivity() {

    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    /**
     * Public so that helpers handed this activity can reach it; viewModels keeps one instance per
     * activity across configuration changes.
     */
    val viewModel: TrialDetailViewModel by viewModels { factory }
    private val bucksViewModel: BucksProductDetailViewModel by viewModels { factory }
    private val userRepository: UserRepository by instance()
    private val productRepository: ProductRepository by instance()

    val mGridAdapter by lazy { SmyttenReferralRedeemProductListAdapter(this, lifecycleScope = lifecycleScope) }
    /**
     * Grid index of the bucks product last opened for detail; -1 means none, so onActivityResult
     * redraws nothing until setBucksPosition stores a real index.
     */
    private var bucksPosition = -1
    /**
     * Carries carousel taps from trialProducts to the collector launched in onCreate; with no
     * replay buffer, an interaction emitted while nothing collects is dropped.
     */
    private val interaction = MutableSharedFlow<UiInteractions>()
    private val trialProducts by lazy { TrialProductElementViewCarousalAdapter(interaction, lifecycleScope, 0) }

    /** OK on a bucks product's question redeems it. */
    val dialogCallback = object : TrialQuesDialog.DialogCallback {
        // position is the grid index the dialog was opened for; any button other than OK leaves
        // the referral cart untouched.
        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
            if (buttonType == TrialQuesDialog.ButtonType.OK) addReferral(position)
        }

        override fun onMagicCardClick(magicCard: ResponseMagicCard.MagicCard) {
            magicCardClick(magicCard)
        }
    }
    val trialDialogCallback: TrialQuesDialog.DialogCallback = WalletTrialDialogCallback(this)

    companion object {
        // A null activity starts nothing; source becomes the page name sent with the wallet detail
        // request.
        fun start(act: Activity?, source: String) {
            act?.startActivity(getIntent(act, source))
        }

        fun getIntent(act: Activity?, source: String): Intent =
            Intent(act, WalletCashbackDetailActivity::class.java).putExtra("source", source)
    }

    override fun getRoot(): View? = findViewById(android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays cancelled until an action below marks it OK, so backing out tells the opener that
        // nothing changed.
        setResult(RESULT_CANCELED)
        setContentView(R.layout.activity_wallet_cashback_detail)
        viewModel.message.observe(this) { it?.let { m -> warn(m, getRoot()) } }
        mGridAdapter.setOnItemClickListener(BucksGridItemClickListener(this))
        mGridAdapter.setOnMagicCardClickListener(object : OnMagicCardClickListener {
            // isItem is passed on as showLoader, and magicCardClick only checks showLoader !=
            // false, so false suppresses the spinner for a cart card while true or null shows it.
            override fun onItemClick(card: ResponseMagicCard.MagicCard?, isItem: Boolean?) = magicCardClick(card, isItem)
        })
        findViewById<RecyclerView>(R.id.rv_products).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mGridAdapter
        }
        val banners = WalletBannersAdapter().apply {
            // Only magic cards are handled; any other object casts to null, and magicCardClick
            // returns at once.
            setOnAnyClickListener { _, card -> magicCardClick(card as? ResponseMagicCard.MagicCard) }
        }
        findViewById<RecyclerView>(R.id.rv_banners).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = banners
        }
        findViewById<RecyclerView>(R.id.rv_trial_products).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = trialProducts
        }
        // Started before either request so that carousel taps are handled as soon as items appear;
        // lifecycleScope cancels the collection on destroy.
        lifecycleScope.launch { interaction.collect(TrialCollectionInteractionCollector(this@WalletCashbackDetailActivity)) }
        // A missing source extra is sent as an empty page name.
        userRepository.walletDetail(intent.getStringExtra("source").orEmpty(), object : OnApiResponseListener<ResponseWalletDetail> {
            override fun onResponseComplete(response: ResponseWalletDetail?, identifier: Int) {
                // Content that is absent or not a JSON object ends here with no message, leaving
                // the banners, carousel and steps empty.
                val page = response?.content?.takeIf { it.isJsonObject }
                    ?.let { Gson().fromJson(it, ResponseWalletDetail.Content::class.java) } ?: return
                banners.addData(page.banners)
                // Each trial product becomes a carousel model, in the page's order, tagged with
                // the wallet source and its own status.
                trialProducts.submitList(page.trial_products?.map { TrialProductElementUiModel(it, "wallet", "", it.status, 0) })
                findViewById<RecyclerView>(R.id.rv_guided_steps).apply {
                    layoutManager = LinearLayoutManager(context)
                    // The guided-step list gets its layout manager and adapter only when the page
                    // arrives; a later response replaces the adapter.
                    adapter = BaseAdapter(R.layout.row_wallet_guided_step, page.guided_steps, GuidedStepBinder(page.guided_steps))
                }
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                message?.let { warn(it, getRoot()) }
            }
        })
        productRepository.referralFeatureItems(object : OnApiResponseListener<ResponseReferralItem> {
            override fun onResponseComplete(response: ResponseReferralItem?, identifier: Int) {
                // Content must be a JSON array of items; anything else returns without touching
                // the grid.
                val items = response?.content?.takeIf { it.isJsonArray }
                    ?.let { Gson().fromJson(it, Array<ResponseReferralItem.Items>::class.java) } ?: return
                // Clearing first makes a repeated response replace the grid's items instead of
                // appending to them.
                mGridAdapter.clear()
                mGridAdapter.addAll(items.toList())
                mGridAdapter.notifyDataSetChanged()
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                message?.let { warn(it, getRoot()) }
            }
        })
    }

    /** A bucks product opened from the grid may have gone into the referral cart: redraw its cell. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must hold: the bucks detail request code, an OK result and a stored
        // position. Only that one cell is redrawn.
        if (requestCode == BucksProductDetailActivity.CODE && resultCode == RESULT_OK && bucksPosition >= 0) {
            mGridAdapter.notifyItemChanged(bucksPosition)
            setResult(RESULT_OK)
        }
    }

    fun setBucksPosition(position: Int) {
        bucksPosition = position
    }

    fun addReferral(position: Int) {
        // A position past the grid's items, or an item without an id, sends no request.
        val id = mGridAdapter.getItem(position)?.id?.toString() ?: return
        bucksViewModel.addToCart(id, object : BaseModelCodeViewModelListener<ResponseReferralCart?> {
            override fun onComplete(t: ResponseReferralCart?) {
                // The grid shows a product as in the cart when the catalogue's selection holds it.
                RewardRedeemCatalogFragment.selectedList.add(id.toInt())
                // Redraws only this cell once the catalogue selection holds the id, then marks the
                // screen's result as changed.
                mGridAdapter.notifyItemChanged(position)
                setResult(RESULT_OK)
            }

            override fun onError(code: Int?, message: String?) {
                message?.let { warn(it, getRoot()) }
            }
        })
    }

    fun addToCartFromMoreProducts(model: TrialProductElementUiModel, position: Int) {
        // A productId that is not a number skips the cart call, yet the result is still set to OK.
        model.productId.toIntOrNull()?.let { viewModel.addToCart(it, model.sku, model.price) }
        setResult(RESULT_OK)
    }

    fun getBlackHourDialog(model: TrialProductElementUiModel, position: Int) {
        viewModel.getBlackHourDialog(model.productId, object : OnApiResponseListener<BlackFridayPopUpDetail> {
            override fun onResponseComplete(response: BlackFridayPopUpDetail?, identifier: Int) {
                // The dialog is shown only while fragments can still be committed; a null response
                // passes null content, and the result turns OK whether or not the dialog appears.
                if (isTransactionSafe()) {
                    BlackHourDialog.show(supportFragmentManager, response?.content_2, null, model, false, false)
                }
                setResult(RESULT_OK)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                message?.let { warn(it, getRoot()) }
            }
        })
    }
}
