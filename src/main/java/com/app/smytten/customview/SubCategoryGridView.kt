/*
 * A horizontal-width LinearLayout inflates a shop-category grid layout through data binding and
 * holds a ResponseSubCategoryGrid given by setData. It fills the header, background and item list
 * only in onAttachedToWindow. Both that method and clickListener read the stored data, event
 * suffix and isShop flag, so setData must run before the view is attached for its contents to
 * show. Item taps go from SubCategoryGridAdapter to clickListener. clickListener chooses a shop or
 * trial destination by isShop, then by whether the item has a positive store id.
 */
package com.app.smytten.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.data.model.ResponseSubCategoryGrid
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.databinding.RowIncludeShopCategoryGridBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.category.CategoryListActivity
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.util.BaseActivity

class SubCategoryGridView : LinearLayout {

    /**
     * Set in init from every constructor; stays null only if inflation fails.
     */
    var mBinding: RowIncludeShopCategoryGridBinding? = null
    var onAnyClickListener: OnAnyClickListener? = null
    private var data: ResponseSubCategoryGrid? = null
    private var eventSuffix = ""

    private var ctx: Context? = null
    constructor(context: Context) : super(context) {
        init(context)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)

    }

    /**
     * Defaults to true; when false, clickListener opens trial screens instead of shop screens.
     */
    private var isShop = true
    /**
     * Only stores the values and binds nothing, so calling it after the view is already attached
     * changes nothing on screen until the next attach.
     */
    fun setData(
        data: ResponseSubCategoryGrid,
        eventSuffix: String = "",
        isShop: Boolean = true
    ) {
        this.data = data
        this.eventSuffix = eventSuffix
        this.isShop = isShop
    }

    private fun init(ctx: Context) {
        this.ctx = ctx
        val mInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated root becomes a child of this layout rather than
        // replacing it.
        mBinding = DataBindingUtil.inflate<RowIncludeShopCategoryGridBinding>(
            mInflater,
            R.layout.row_include_shop_category_grid,
            this,
            true
        )
        // Forces the root to the full device width kept by BaseActivity, whatever width the parent
        // gives.
        mBinding?.root?.layoutParams?.width = BaseActivity.mDeviceWidth
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {

            mBinding?.model = data

            mBinding?.llRowIncludeTrial?.let {
                it.setDimensionRatio(
                    R.id.ll_header,
                    data?.ratio ?: 0f
                )
            }

            mBinding?.viewHeader?.tvViewAll?.setOnClickListener {

                // Falls back to -1 when no data has been set.
                val categoryId = data?.category_id ?: -1
                CategoryListActivity.start(context, false, categoryId, true)

            }

            // A null or blank bgImage clears any previous image (resource 0) and paints bgColor
            // instead, which defaults to "#ffffff" when missing.
            if (data?.getHeaderData()?.bgImage.isNullOrBlank()) {
                mBinding?.ivBackground?.setImageResource(0)
                mBinding?.ivBackground?.let {
                    it.setBgColor(data?.getHeaderData()?.bgColor ?: "#ffffff")
                }
            } else {
                mBinding?.ivBackground?.let {
                    it.loadImage(
                        data?.getHeaderData()?.bgImage,
                        data?.getHeaderData()?.bgColor
                    )
                }
            }

            data?.getHeaderData()?.let {

                mBinding?.viewHeader?.let { includeBinding ->

                    includeBinding.setIncludeHeaderBindingData(it)

                }
            }

            // A new adapter is built on every attach, so re-attaching rebuilds the list from
            // data.items rather than appending to an old list.
            val adapter = SubCategoryGridAdapter()

            adapter.singleLine = data?.single_line == true

            adapter.imageDisplay = data?.image_display == true

            data?.items?.let { adapter.addAll(it) }
            // Each tapped item is tagged with this grid's title as parentName before clickListener
            // runs.
            adapter.onItemClickListener = OnAnyClickListener { view, any ->
                val item = any as ResponseCategoryList.SubCategoryList
                item.parentName = data?.title
                clickListener.onAnyClick(view, item)
            }
            mBinding?.rvRowTrialListHeader?.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignores every value that is not a SubCategoryList.
     */
    val clickListener: OnAnyClickListener = OnAnyClickListener { view, any ->
        if (any is ResponseCategoryList.SubCategoryList) {
            any.name?.let { loge(it) }

            // only the "SF_" variant forwards the click to the outer listener
            if (eventSuffix == "SF_") onAnyClickListener?.onAnyClick(view, any)

            if (isShop) {

                // A missing store_id counts as 0, so items without a positive store id take the
                // category path; for example store_id "12" gives 12 > 0 and opens a brand screen.
                if ((any.store_id?.parseInt() ?: 0) > 0) { // brand or anchor brand


                    // An anchor-brand item opens the anchor brand screen with its name, store id
                    // and this grid's id; other brand items open a product list keyed by store id
                    // and name.
                    if (any.anchor_brand_view == true) {
                        ShopAnchorBrandActivity.start(
                            context,
                            any.name,
                            any.store_id.toString(),
                            data?.id ?: null
                        )

                    } else {
                        val shopList =
                            ShopList(any.store_id.toString(), any.name) //(storeId, brandName)
                        shopList.section_id = any.section_id
                        ShopProductListActivity.start(context, shopList)

                    }
                } else {

                    loge("https://app.example/?type=27&title=" + any.name + "&cid=" + any.category_id + "&scid=" + any.subcategory_id + "&coid=" + any.collection_id)

                    // This product list is keyed by category, subcategory and collection ids plus
                    // this grid's id, not by a store.
                    val shopList=ShopList(any.name, any.category_id, any.subcategory_id, any.collection_id,data?.id ?: null)

                    shopList.section_id = any.section_id

                    ShopProductListActivity.start(context, shopList)

                }
            } else {

                // Same positive store-id test as the shop branch, but it opens the trial category
                // list for that store.
                if (any.store_id?.parseInt() ?: 0 > 0) {

                    TrialCategoryListActivity.start(
                        context,
                        TrialList(
                            any.name,
                            any.store_id?.parseInt(),
                            any.anchor_brand_view
                        )
                    )

                } else {

                    // A trial with no store is described as a featured collection from the grid
                    // id, the item's trialfront_id and the header inputType, plus the item's
                    // category ids.
                    var trial=TrialList(any.name)
                    trial.setFeaturedCollection(data?.id, any.trialfront_id, data?.getHeaderData()?.inputType)
                    trial.category_id=any.category_id
                    trial.subcategory_id=any.subcategory_id
                    trial.collection_id=any.collection_id

                    TrialCategoryListActivity.start(context, trial)

                }
            }
        }
    }

}
