/*
 * Lays out a list of featured brands as a two-row horizontal grid, in which each RecyclerView item
 * is one column holding a top and a bottom brand cell. getItemCount works out the column count, at
 * least 4, and stores it in gridSize. onBindViewHolder then uses gridSize to find the bottom brand
 * of column i at index i + gridSize, so binding depends on getItemCount having run first. Brands
 * come in through addAll before the adapter is attached. Tapping a cell opens the trial category,
 * anchor brand or product list screen, depending on the brand's flags.
 */
package com.app.smytten.customview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.ShopFeaturedBrandDetail
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.databinding.ItemCircularViewSearchBrandGridHorizontalBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.setBgColor
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity
import kotlin.math.ceil

class SearchBrandGridAdapter : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Brands in display order: the first gridSize fill the top row left to right, and the rest
     * fill the bottom row.
     */
    private val mLists = ArrayList<ShopFeaturedBrandDetail>()
    /**
     * Column count, recomputed by getItemCount; 4 is only the value used before the first count.
     */
    private var gridSize = 4
    private var parentPosition=4

    fun addAll(stores: List<ShopFeaturedBrandDetail>) {
        this.mLists.addAll(stores)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val viewBinding: ItemCircularViewSearchBrandGridHorizontalBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_circular_view_search_brand_grid_horizontal, viewGroup, false
        )
        return ViewHolderBrand(viewBinding)
    }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, i: Int) {
        if(viewHolder is ViewHolderBrand) {
            // At least 4 columns are reported, so with fewer brands a top cell may have none.
            val data = mLists.getOrNull(i) ?: run {
                viewHolder.mBinding.cvData1.visibility = View.GONE
                viewHolder.mBinding.ivRowSearchBrand1.visibility = View.GONE
                viewHolder.mBinding.cvData2.visibility = View.GONE
                viewHolder.mBinding.ivRowSearchBrand2.visibility = View.GONE
                return
            }
            // Visibility is set back explicitly because a recycled holder may have had this cell
            // hidden by an earlier bind.
            viewHolder.mBinding.cvData1.visibility = View.VISIBLE
            viewHolder.mBinding.ivRowSearchBrand1.visibility = View.VISIBLE
            viewHolder.mBinding.tvSearchBrandName1.text = data.title ?: ""
            viewHolder.mBinding.tvSearchBrandOfferText1.text = data.subtitle ?: ""
            setBgColor(viewHolder.mBinding.mcvImage1, data.bg_color ?: "#ffffff")
            loadImage(viewHolder.mBinding.ivRowSearchBrand1, data.image ?: "", data.placeholder_color)
            viewHolder.mBinding.cvData1.setOnClickListener {
                // A trial brand goes to the trial category list with store_id parsed to an int (0
                // when store_id is null). Otherwise anchor_brand_view chooses the anchor brand
                // screen over the product list.
                if(data.is_trial == true){
                    TrialCategoryListActivity.start(viewHolder.itemView.context,
                        TrialList(data.title, data.store_id?.parseInt() ?: 0,data.anchor_brand_view))
                }else{

                    if(data.anchor_brand_view == true){
                        ShopAnchorBrandActivity.start(viewHolder.itemView.context, data.title, data.store_id,
                            data.id.toString()
                        )
                    }else{
                        ShopProductListActivity.start(
                            viewHolder.itemView.context, ShopList("${data.store_id}", data.title,
                            )
                        )
                    }
                }
            }

            // The second row of the grid shows the item gridSize positions further on
            try {
                // With 10 brands gridSize is 5, so column 4 shows brand 4 above brand 9. With 7
                // brands gridSize is 4, and column 3 has no bottom brand because 3 + 4 is not
                // below 7.
                if(i+gridSize<mLists.size){
                    val data = mLists[i+gridSize]
                    viewHolder.mBinding.cvData2.visibility = View.VISIBLE
                    viewHolder.mBinding.ivRowSearchBrand2.visibility = View.VISIBLE
                    viewHolder.mBinding.tvSearchBrandName2.text = data.title ?: ""
                    viewHolder.mBinding.tvSearchBrandOfferText2.text = data.subtitle ?: ""
                    setBgColor(viewHolder.mBinding.mcvImage2, data.bg_color ?: "#ffffff")
                    loadImage(viewHolder.mBinding.ivRowSearchBrand2, data.image ?: "", data.placeholder_color)
                    // Same routing as the top cell, applied to the bottom brand.
                    viewHolder.mBinding.cvData2.setOnClickListener {
                        if(data.is_trial == true){
                            TrialCategoryListActivity.start(viewHolder.itemView.context,
                                TrialList(data.title, data.store_id?.parseInt() ?: 0,data.anchor_brand_view))
                        }else{
                            if(data.anchor_brand_view == true){
                                ShopAnchorBrandActivity.start(viewHolder.itemView.context, data.title, data.store_id,
                                    data.id.toString()
                                )
                            }else{
                                ShopProductListActivity.start(viewHolder.itemView.context, ShopList("${data.store_id}",data.title,))
                            }
                        }
                    }
                }else{
                    // Hidden so that a recycled holder does not keep showing the previous bottom
                    // brand.
                    viewHolder.mBinding.cvData2.visibility = View.GONE
                    viewHolder.mBinding.ivRowSearchBrand2.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
             }
        }
    }

    inner class ViewHolderBrand(val mBinding: ItemCircularViewSearchBrandGridHorizontalBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
        mBinding.root)


    override fun getItemCount(): Int {
        /**
         * Half the brands rounded up, so an odd count puts the extra brand in the top row: 9
         * brands give ceil(4.5) = 5 columns.
         */
        this.gridSize = ceil(mLists.size/2.toDouble()).toInt()
        /**
         * Never fewer than 4 columns, which is why onBindViewHolder has to handle columns that
         * have no top brand.
         */
        if(this.gridSize<4){
            this.gridSize=4
        }
        return this.gridSize
    }
}
