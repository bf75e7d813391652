/*
 * Shows a super store's card list, with its ID, optional title and optional shopfront_id taken
 * from the launching intent. onCreate wires the binding, adapter and toolbar observers, then asks
 * SuperStoreViewModel to load the list with this activity as its callback. onComplete or onError
 * then swaps the loader for the list or for an error message. Card clicks from the adapter are
 * forwarded unchanged to magicCardClick.
 */
package com.app.smytten.ui.shop.superstore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.SuperStoreActivityBinding
import com.app.smytten.extra.hide
import com.app.smytten.extra.loge
import com.app.smytten.extra.show
import com.app.smytten.extra.showAlertExit
import com.app.smytten.util.BaseActivity
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SuperStoreDetailActivity : BaseActivity(), BaseViewModelListener, OnMagicCardClickListener {

    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    val viewModel: SuperStoreViewModel by viewModels { factory }

    private var mBinding: SuperStoreActivityBinding? = null
    private var shopfront_id: String? = null

    private var adapter: SuperStoreListAdapter? = null

    companion object {
        /**
         * The ID is always sent; title and shopfront_id are added only when non-null, so readers
         * must treat them as optional.
         */
        fun start(context: Context?, id: Int, title: String? = null, shopfront_id: String? = null) {
            if (context == null) return
            val starter = Intent(context, SuperStoreDetailActivity::class.java)
            starter.putExtra("id", id)
            title?.let { starter.putExtra("title", title) }
            shopfront_id?.let { starter.putExtra("shopfront_id", shopfront_id) }
            context?.startActivity(starter)
        }
    }
    override fun getRoot(): View? {
        return mBinding?.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the adapter, toolbar and observers below are attached to
        // it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.super_store_activity)
        mBinding?.lifecycleOwner = this
        mBinding?.viewmodel = viewModel
        adapter = SuperStoreListAdapter(this@SuperStoreDetailActivity)
        adapter?.setOnItemClickListener(this@SuperStoreDetailActivity)
        mBinding?.rvStore?.setAdapter(adapter)
        mBinding?.includeToolbar?.ivBack?.setOnClickListener { finish() }

        // These observers are registered before the intent's title is written, so that value
        // reaches the toolbar through the same path as later updates.
        viewModel.toolbar_title.observe(this, {
            mBinding?.includeToolbar?.setTitle(it)
        })
        viewModel.subtitle.observe(this, {
            mBinding?.includeToolbar?.setSubtitle(it)
        })

        // Without extras, no load is requested and the loader stays visible; a missing "id" reads
        // as 0.
        intent?.let { bundle -> bundle.extras?.let {
            it.getString("title")?.let {
                viewModel.toolbar_title.value = it
            }

            it.getString("shopfront_id")?.let { id ->
                shopfront_id = id
            }
            "https://shop.example/?type=6&super_store_id=${it.getInt("id")}".loge()
            viewModel.getSuperStoreList(it.getInt("id"), this@SuperStoreDetailActivity)
        } }
        // shopfront_id stays null here when the intent did not carry one.
        adapter?.setShopfront_id(shopfront_id)
    }

    override fun onComplete() {
        mBinding?.llLoader?.hide()
        mBinding?.container?.show()

        // storeList is read from the view model only once loading has reported completion.
        adapter?.addData(viewModel.storeList)
    }

    override fun onError(e: String?) {
        mBinding?.llLoader?.hide()

        // The loader is hidden, but the container is left hidden; the message is both shown inline
        // and passed to showAlertExit.
        mBinding?.tvError?.setText(e)
        showAlertExit(e)
    }

    override fun onItemClick(magicCard: ResponseMagicCard.MagicCard?, value: Boolean?) {
        magicCardClick(magicCard, value)
    }
}
