/*
 * Shows one trial product and relays the user's cart actions to TrialDetailViewModel and
 * AccessPassViewModel. onCreate wires two lists, starts collecting the more-products interaction
 * flow, observes the product and message LiveData, then starts the load with the id and type
 * extras. Taps on the more-products row flow from the adapter into interaction and on to
 * MoreProductInteractionCollector, which calls back into the public methods here; dialogs reach
 * the same methods through dialogCallback. The activity result starts as RESULT_CANCELED, and
 * changed() turns it into RESULT_OK, both carrying the product id.
 */
package com.app.smytten.ui.trial.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.extra.warn
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.blackfriday.AccessPassViewModel
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementViewCarousalAdapter
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Trial product detail: the product's title, what its bundle holds (ProductBundleViewBinder rows)
 * and the "more products" row, whose taps MoreProductInteractionCollector handles. It serves the
 * actions its dialogs and that row call: access-pass activation, add to cart (after the question
 * dialog when asked), black-hour gift. Every request (and the product id) goes back to the caller
 * as RESULT_OK, so lists refresh.
 */
class TrialProductDetailActivity : BaseActivity() {

    override val kodein: Kodein by kodein()
    /**
     * Both view models come from the same injected factory.
     */
    private val factory: CommonViewModelFactory by instance()
    val viewModel: TrialDetailViewModel by viewModels { factory }
    private val accessPassViewModel: AccessPassViewModel by viewModels { factory }
    /**
     * Carries the more-products adapter's taps; the flow has no replay, so a tap emitted before
     * collection starts is not delivered later.
     */
    private val interaction = MutableSharedFlow<UiInteractions>()
    /**
     * Lazy, so the adapter is built when onCreate attaches it, using the interaction flow and the
     * activity's lifecycle scope.
     */
    private val moreProducts by lazy { TrialProductElementViewCarousalAdapter(interaction, lifecycleScope, 0) }

    val dialogCallback = object : TrialQuesDialog.DialogCallback {
        // Dispatches on the type of data. A more-products model keeps its position, a full product
        // detail is added directly, and any other type is ignored.
        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
            when (data) {
                is TrialProductElementUiModel -> addToCartFromMoreProducts(data, position)
                is ResponseProductDetail -> addToCart(data)
            }
        }

        override fun onMagicCardClick(magicCard: ResponseMagicCard.MagicCard) {
            magicCardClick(magicCard)
        }
    }

    companion object {
        fun getIntent(
            context: Context?,
            productId: Int?,
            searchQuery: String? = null,
            index: Int = 0,
            source: String? = null,
            collectionName: String? = null,
            type: String? = null,
            searchType: String? = null,
            position: Int = 0,
            parent_collection: String? = null,
            source_name: String? = null
        ): Intent = Intent(context, TrialProductDetailActivity::class.java).apply {
            // A null productId is stored as 0, which onCreate also uses as its default.
            putExtra("id", productId ?: 0)
            putExtra("searchQuery", searchQuery)
            putExtra("index", index)
            putExtra("source", source)
            putExtra("collectionName", collectionName)
            putExtra("type", type)
            putExtra("searchType", searchType)
            putExtra("position", position)
            putExtra("parent_collection", parent_collection)
            putExtra("source_name", source_name)
        }
    }

    override fun getRoot(): View? = findViewById(android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything loads, so leaving without a change still returns the product id,
        // with RESULT_CANCELED.
        setResult(RESULT_CANCELED, Intent().putExtra("id", intent.getIntExtra("id", 0)))
        setContentView(R.layout.activity_trial_product_detail)
        val bundle = findViewById<RecyclerView>(R.id.rv_bundle).apply { layoutManager = LinearLayoutManager(context) }
        findViewById<RecyclerView>(R.id.rv_more_products).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = moreProducts
        }
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch { interaction.collect(MoreProductInteractionCollector(this@TrialProductDetailActivity)) }
        viewModel.product.observe(this) { product ->
            findViewById<TextView>(R.id.tv_title).text = product.title
            // The bundle adapter is rebuilt on every product emission rather than updated.
            bundle.adapter = BaseAdapter<ResponseDiscoverProduct.ProductBundle?>(R.layout.layout_combo_item, product.product_bundles, ProductBundleViewBinder)
            // Each entry is wrapped as a TrialProductElementUiModel carrying this product's title,
            // or an empty string when the title is null.
            moreProducts.submitList(product.more_products?.map {
                TrialProductElementUiModel(it, "more_products", product.title.orEmpty(), it.status, 0)
            })
        }
        // Null messages are skipped; any other message shows as a warning on the content view.
        viewModel.message.observe(this) { it?.let { m -> warn(m, getRoot()) } }
        viewModel.load(intent.getIntExtra("id", 0), intent.getStringExtra("type"))
    }

    /**
     * Reports the same id as onCreate, now with RESULT_OK; later calls set the same result again.
     */
    private fun changed() {
        setResult(RESULT_OK, Intent().putExtra("id", intent.getIntExtra("id", 0)))
    }

    /**
     * On success the trial_front_refresh preference is set to "true" before the result is marked
     * changed; errors only show a warning.
     */
    fun activeBFS(hour: ResponseCart.TrialHour?) {
        accessPassViewModel.activeBfs(true, object : BaseModelViewModelListener<BaseResponse> {
            override fun onComplete(t: BaseResponse?) {
                accessPassViewModel.setPrefs("trial_front_refresh", "true")
                changed()
            }

            override fun onError(error: String?) {
                error?.let { warn(it, getRoot()) }
            }
        })
    }

    fun addToCart(product: ResponseProductDetail) {
        // A null or non-numeric id sends nothing, yet changed() still runs. changed() runs as soon
        // as the request is sent, not after its answer.
        product.id?.toIntOrNull()?.let { viewModel.addToCart(it, product.sku, product.price) }
        changed()
    }

    fun addToCartFromMoreProducts(model: TrialProductElementUiModel, position: Int) {
        // Follows the same flow as addToCart, taking the id, sku and price from the row's model.
        model.productId.toIntOrNull()?.let { viewModel.addToCart(it, model.sku, model.price) }
        changed()
    }

    /** Fetches the gift popup of the tapped product and shows it; the dialog adds to the cart. */
    fun getBlackHourDialog(model: TrialProductElementUiModel, position: Int) {
        viewModel.getBlackHourDialog(model.productId, object : OnApiResponseListener<BlackFridayPopUpDetail> {
            override fun onResponseComplete(response: BlackFridayPopUpDetail?, identifier: Int) {
                // The dialog is shown only when isTransactionSafe() allows it, but changed() runs
                // on every successful answer.
                if (isTransactionSafe()) {
                    BlackHourDialog.show(supportFragmentManager, response?.content_2, null, model, false, false)
                }
                changed()
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                // A failed fetch leaves the result as it was.
                message?.let { warn(it, getRoot()) }
            }
        })
    }
}
