/*
 * Adapts a list of brands for a RecyclerView, binding each brand into a data-bound item layout and
 * routing taps to one of three screens. When isTrial is set, a tap opens the trial category list.
 * Otherwise anchor_brand_view picks between the anchor-brand screen and the product list. clear
 * and addAll change the backing list without notifying the adapter, so the rows on screen update
 * only after a separate notify call.
 */
package com.app.smytten.ui.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseBrandsList
import com.app.smytten.data.model.frontlist.ShopList
import com.app.smytten.data.model.frontlist.TrialList
import com.app.smytten.databinding.ItemCategoryBrandHorizontalBinding
import com.app.smytten.ui.home.mvvm.trials.category.TrialCategoryListActivity
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import com.app.smytten.ui.shop.shopproductlist.ShopProductListActivity

class TrendingBrandsAdapter :
    RecyclerView.Adapter<TrendingBrandsAdapter.ViewHolderBrandList>() {

    private val mLists = arrayListOf<ResponseBrandsList.BrandList>()
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * isTrial is read at bind time for the layout and again at tap time for routing, so changing
     * it affects clicks on rows that are already bound.
     */
    var isTrial: Boolean = false
    var onItemClickListener: OnAnyClickListener? = null

    fun clear() {
        mLists.clear()
    }

    fun addAll(stores: List<ResponseBrandsList.BrandList>) {
        mLists.addAll(stores)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolderBrandList {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_category_brand_horizontal,
            viewGroup,
            false
        ) as ItemCategoryBrandHorizontalBinding

        return ViewHolderBrandList(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderBrandList, i: Int) {
        val mData = mLists[i]

        viewHolder.mBinding.run {
            brandModel = mData
            // Inside run, a bare isTrial means the binding's own variable, so the adapter's flag
            // has to be qualified.
            isTrial = this@TrendingBrandsAdapter.isTrial
        }
        viewHolder.itemView.setOnClickListener {
            if (isTrial) {
                TrialCategoryListActivity.start(
                    viewHolder.itemView.context,
                    TrialList(
                        mData.name,
                        mData.id,
                        mData.brand_view
                    )
                )
            } else {
                // A null anchor_brand_view counts as false and sends the tap to the product list.
                if (mData.anchor_brand_view==true){
                    ShopAnchorBrandActivity.start(viewHolder.itemView.context,
                        mData.name,mData.id.toString())
                }else{
                    ShopProductListActivity.start(viewHolder.itemView.context, ShopList(mData.id.toString(),mData.name))
                }

            }
        }
    }

    override fun onViewRecycled(holder: ViewHolderBrandList) {
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return mLists.size
    }

    /**
     * Every position is its own view type, so holders are never reused across positions. For
     * example, twenty brands give twenty separate types.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolderBrandList(val mBinding: ItemCategoryBrandHorizontalBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    }

}
