/*
 * Feeds a RecyclerView from a list of categories using two row layouts: a grid row for items whose
 * category_id is null or -1 and above, and a brand row for the rest. Callers fill the list with
 * clear and addAll. Neither call notifies the adapter, so the caller has to trigger the refresh. A
 * tap on any row passes the view and its item to onItemClickListener. Setting selectedPosition
 * makes that grid row fire its own click when it is bound.
 */
package com.app.smytten.ui.category

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.databinding.RowCategoryBrandListBinding
import com.app.smytten.databinding.RowCategoryGridItemBinding

class CategoryGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: OnAnyClickListener? = null
    var context: Activity? = null
    private val mLists = ArrayList<ResponseCategoryList.CategoryList>()
    /**
     * Adapter position of the grid row to auto-click when it binds; the default of -1 matches no
     * row.
     */
    var selectedPosition = -1

    fun clear() {
        mLists.clear()
    }

    fun addAll(stores: List<ResponseCategoryList.CategoryList>) {
        mLists.addAll(stores)
    }

    override fun getItemViewType(position: Int): Int {
        // A null id counts as 0, so it gives type 0. An id of -2, for example, gives type 1 and
        // uses the brand layout.
        return if ((mLists[position].category_id?:0) > -1) 0 else 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mInflater = LayoutInflater.from(viewGroup.context)
        return if (viewType == 0) {
            val mBinding : RowCategoryGridItemBinding = DataBindingUtil.inflate(mInflater, R.layout.row_category_grid_item, viewGroup, false)
            ViewHolderCategoryList(mBinding)
        } else {
            val mBinding : RowCategoryBrandListBinding = DataBindingUtil.inflate(mInflater, R.layout.row_category_brand_list, viewGroup, false)
            ViewHolderBrandList(mBinding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val any = mLists[position]
        if (viewHolder is ViewHolderCategoryList){
            // The white default is written back into the item itself, so later binds of the same
            // item already see a colour.
            any.bg_color = any.bg_color ?: "#ffffff"
            val mHolder = viewHolder as ViewHolderCategoryList
            mHolder.mBinding.viewmodel = any
            mHolder.mBinding.root.setOnClickListener {
                if (!any.subcategory.isNullOrEmpty()){
                    onItemClickListener?.onAnyClick(it, any)
                } else {
                    onItemClickListener?.onAnyClick(it, any)
                }
            }
            // When this row's position equals selectedPosition, performClick runs the click
            // listener set just above, as if the user had tapped the row.
            if (selectedPosition == viewHolder.bindingAdapterPosition)
                mHolder.mBinding.root.performClick()
        } else if (viewHolder is ViewHolderBrandList){
            val mHolder = viewHolder as ViewHolderBrandList
            mHolder.mBinding.viewmodel = any
            mHolder.mBinding.clBrandRoot.setOnClickListener {
                onItemClickListener?.onAnyClick(it, any)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return mLists.size
    }

    inner class ViewHolderCategoryList(var mBinding: RowCategoryGridItemBinding) : RecyclerView.ViewHolder(mBinding.root)

    inner class ViewHolderBrandList(var mBinding: RowCategoryBrandListBinding) : RecyclerView.ViewHolder(mBinding.root)

}
