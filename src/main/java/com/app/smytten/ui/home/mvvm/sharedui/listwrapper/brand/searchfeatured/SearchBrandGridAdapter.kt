/*
 * Binds a flat list of brand entries into a horizontal strip of two-cell columns, with one entry
 * on top and the entry one grid width later below it. getItemCount works out that width as half
 * the list size rounded up, never below 4, and stores it in gridSize. onBindViewHolder then reads
 * gridSize to find each column's second entry. addAll replaces the list and triggers a full
 * rebind, so the count and width are worked out again from the new size. Tapping a cell opens a
 * trial category, anchor brand or product list screen, chosen from the entry's flags.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.searchfeatured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.databinding.ItemCircularViewSearchBrandGridHorizontalBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity

import kotlin.math.ceil

class SearchBrandGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLists = ArrayList<BrandCurationStandardWrapperModel>()

    /**
     * Offset between a column's top and bottom entries; only getItemCount sets it, so a bind uses
     * the value from the most recent count.
     */
    private var gridSize = 4
    private var parentPosition = 4

    fun setParentPosition(parentPosition: Int) {
        this.parentPosition = parentPosition
    }

    fun addAll(stores: List<BrandCurationStandardWrapperModel>) {
        // Replaces what is held (a rebind hands the same list again), and then every column is
        // rebound.
        mLists.clear()
        mLists.addAll(stores)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderBrand(
            DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_circular_view_search_brand_grid_horizontal,
                viewGroup,
                false
            ) as ItemCircularViewSearchBrandGridHorizontalBinding
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolderBrand) {
            val model = mLists[position]
            viewHolder.mBinding.tvSearchBrandName1.text = model.title ?: ""
            viewHolder.mBinding.tvSearchBrandOfferText1.text = model.subTitle ?: ""
            viewHolder.mBinding.mcvImage1.setBgColor(model.bgColor ?: "#ffffff")
            viewHolder.mBinding.ivRowSearchBrand1.loadImage(
                model.image ?: "",
                model.placeholderColor
            )
            // Routing checks isTrial first, so an entry that is both a trial and an anchor brand
            // opens the trial category screen; an entry with neither flag opens the product list
            // by store id.
            viewHolder.mBinding.cvData1.setOnClickListener {
                when{
                    model.isTrial -> TrialCategoryListActivity.start(viewHolder.itemView.context, TrialList(model.title, model.storeId, model.anchorBrandView))
                    model.anchorBrandView -> ShopAnchorBrandActivity.start(viewHolder.itemView.context, model.title, model.storeId.toString(), model.id.toString())
                    else -> ShopProductListActivity.start(viewHolder.itemView.context, ShopList(model.storeId.toString(), model.title))
                }
            }

            // Worked example: 9 entries give gridSize 5 and 5 columns; column 2 shows entries 2
            // and 7, but column 4 would need entry 9, which is past the end, so its bottom cell is
            // hidden.
            try {
                // The second cell of each column shows the item one grid width further on
                if (gridSize + position < mLists.size) {
                    val model = mLists[position + gridSize]
                    // Set visible explicitly because a recycled holder may have had its bottom
                    // cell hidden by an earlier bind.
                    viewHolder.mBinding.cvData2.visibility = View.VISIBLE
                    viewHolder.mBinding.ivRowSearchBrand2.visibility = View.VISIBLE
                    viewHolder.mBinding.tvSearchBrandName2.text = model.title ?: ""
                    viewHolder.mBinding.tvSearchBrandOfferText2.text = model.subTitle ?: ""
                    viewHolder.mBinding.mcvImage2.setBgColor(model.bgColor ?: "#ffffff")
                    viewHolder.mBinding.ivRowSearchBrand2.loadImage(
                        model.image ?: "",
                        model.placeholderColor
                    )

                    viewHolder.mBinding.cvData2.setOnClickListener {
                        when{
                            model.isTrial -> TrialCategoryListActivity.start(viewHolder.itemView.context, TrialList(model.title, model.storeId, model.anchorBrandView))
                            model.anchorBrandView -> ShopAnchorBrandActivity.start(viewHolder.itemView.context, model.title, model.storeId.toString(), model.id.toString())
                            else -> ShopProductListActivity.start(viewHolder.itemView.context, ShopList(model.storeId.toString(), model.title))
                        }

                    }
                } else {
                    viewHolder.mBinding.cvData2.visibility = View.GONE
                    viewHolder.mBinding.ivRowSearchBrand2.visibility = View.GONE
                }
            } catch (e: Exception) {
                // An exception here is printed, and whatever part of the bottom cell was not yet
                // updated keeps what the previous bind set.
                e.printStackTrace()
            }


        }
    }

    override fun getItemCount(): Int {
        // With 10 entries this gives 5, so 5 columns of two; with 6 it gives 3, raised to 4 below,
        // so columns 2 and 3 have no bottom entry.
        gridSize = ceil(mLists.size / 2.toDouble()).toInt()
        if (gridSize < 4) {
            gridSize = 4
        }
        // Fewer than 4 brands give one column per brand, so no column reads past the list.
        return minOf(gridSize, mLists.size)
    }

    inner class ViewHolderBrand(val mBinding: ItemCircularViewSearchBrandGridHorizontalBinding) :
        RecyclerView.ViewHolder(mBinding.root)

}
