/*
 * Shows a titled grid of featured search categories and opens a product list when one is tapped.
 * The constructors inflate the layout and size it to the device width. setData stores the brand
 * data and does nothing else. The header and the grid are bound from that stored data only when
 * the view is attached to a window, so setData has to be called before attachment for anything to
 * show.
 */
package com.app.smytten.customview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.app.smytten.R
import com.app.smytten.data.model.frontlist.ShopFeaturedBrand
import com.app.smytten.data.model.frontlist.ShopFeaturedBrandDetail
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import com.app.smytten.util.BaseActivity

class SearchCategoryView : LinearLayout {

    private lateinit var ctx: Context
    /**
     * Read only in onAttachedToWindow; while it is null the header gets empty strings and the grid
     * gets no list.
     */
    private var data: ShopFeaturedBrand? = null
    var mBinding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Stored by setData but not read anywhere in this class.
     */
    private var eventSuffix: String = ""

    fun setData(data: ShopFeaturedBrand, eventSuffix: String = "") {
        this.data = data
        this.eventSuffix = eventSuffix
    }

    private fun init(ctx: Context) {
        this.ctx = ctx
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // LinearLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_horizontal_recyclerview_title_and_subtitle, this, true)
        // Forces the root to the width cached in BaseActivity, so the row spans the device width
        // whatever the parent allows.
        mBinding?.root?.layoutParams?.width = BaseActivity.mDeviceWidth
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            mBinding?.includeHeader?.let {
                // The link shows only when explore_more is not blank. When it is null or empty,
                // the text is the view-all string; otherwise the arrow string is appended, so
                // "Shop" becomes "Shop" plus arrow.
                it.setIncludeHeaderBindingData(data?.name ?: "", data?.subtitle ?: "", !data?.explore_more.isNullOrBlank(), if (data?.explore_more.isNullOrEmpty()) resources.getString(R.string.view_all_arrow_underline) else data?.explore_more + resources.getString(R.string.arrow), data?.image ?: "", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getColor(R.color.black) else resources.getColor(R.color.black), null)
            }
            mBinding?.nestRv?.nestRv?.rvHorizontal?.apply {
                // Four columns, so eight categories fill two rows.
                layoutManager = GridLayoutManager(context, 4)
                adapter = BaseAdapter<ShopFeaturedBrandDetail>(R.layout.row_search_category, data?.data, { holder, item ->
                    item.run {
                        holder.itemView.findViewById<ImageView>(R.id.iv_row_search_category).loadImage(image, placeholder_color)
                        holder.itemView.findViewById<TextView>(R.id.tv_search_category_name).text = title.toString()
                        // A null bg_color falls back to white.
                        holder.itemView.findViewById<CardView>(R.id.mcv_image).setBgColor(this.bg_color ?: "#ffffff")
                    }
                }, R.id.ll_root_search_category) { _, position ->
                    data?.data?.get(position)?.let { detail ->
                        if (detail.is_trial == true) {
                            TrialCategoryListActivity.start(this@SearchCategoryView.context, TrialList(detail.title, detail.category_id, detail.subcategory_id, detail.collection_id))
                        } else {
                            ShopProductListActivity.start(this@SearchCategoryView.context, ShopList(detail.title, detail.category_id, detail.subcategory_id, detail.collection_id))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, which can leave the header or grid partly
            // bound.
            e.printStackTrace()
        }
    }
}
