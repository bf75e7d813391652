/*
 * Shows addresses in RecyclerView rows and keeps one of them selected, identifying the selection
 * by the address's hashCode rather than its position. setData replaces the list and picks the
 * default address, onBindViewHolder sets each item's selected flag before binding it, and row
 * clicks move the selection. Row, delete, edit and set-default clicks all go to the same
 * onItemClickListener with the clicked view and its position. A null view signals a selection
 * change made by setData or remove.
 */
package com.app.smytten.ui.cart.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.ResponseAddressDetail
import com.app.smytten.databinding.RowAddressBinding

class AddressListAdapter: Adapter<ViewHolder>() {
    private val mLists = arrayListOf<ResponseAddressDetail>()
    // hash code of the selected address, -1 when none is selected
    private var selected = -1
    /**
     * When true, row clicks neither change the selection nor call the listener, but they still
     * refresh the list.
     */
    var isViewOnly = false
    var onItemClickListener: OnItemClickListener? = null

    inner class ViewHolderAddress (val mBinding: RowAddressBinding) :
            ViewHolder(mBinding.root)

    /**
     * Returns the backing list itself, so changes made through it skip the adapter's notify calls.
     */
    val list: ArrayList<ResponseAddressDetail>
        get() = mLists

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val inflate: RowAddressBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context),
                R.layout.row_address, viewGroup, false)
        return ViewHolderAddress(inflate)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val address = mLists[viewHolder.bindingAdapterPosition]
        if (viewHolder is ViewHolderAddress) {
            // If nothing is selected yet, the first default address to be bound becomes the
            // selection; a default row bound later does not replace it.
            if(selected == -1 && address.is_default == true)
                selected = address.hashCode()
            address.selected = (selected == address.hashCode())
            // Lowercases the type on the stored item itself, e.g. Home becomes home, before it is
            // bound.
            address.address_type?.lowercase().also { address.address_type = it }
            viewHolder.mBinding.viewmodel = address
            viewHolder.mBinding.clRoot.setOnClickListener {
                if(!isViewOnly) {
                    selected = address.hashCode()
                    onItemClickListener?.onItemClick(it, (viewHolder as ViewHolderAddress).bindingAdapterPosition)
                }
                // Rebinds every row so the old selection is cleared and the new one is marked.
                notifyDataSetChanged()
            }
            // The delete, edit and set-default buttons report through the same callback, and the
            // listener tells them apart by the view passed in.
            viewHolder.mBinding.ivDelete.setOnClickListener {
                onItemClickListener?.onItemClick(it, (viewHolder as ViewHolderAddress).bindingAdapterPosition)
            }
            viewHolder.mBinding.btnEditAddress.setOnClickListener {
                onItemClickListener?.onItemClick(it, (viewHolder as ViewHolderAddress).bindingAdapterPosition)
            }
            viewHolder.mBinding.btnSetDefault.setOnClickListener {
                onItemClickListener?.onItemClick(it, (viewHolder as ViewHolderAddress).bindingAdapterPosition)
            }
        }
    }

    fun remove(position: Int) {
        val address = mLists.removeAt(position)
        // Removing the selected address clears the selection and tells the listener, using a null
        // view and the removed position.
        if(address.hashCode() == selected) {
            selected = -1
            onItemClickListener?.onItemClick(null, (position))
        }
        notifyItemRemoved(position)
    }

    fun setData(list: List<ResponseAddressDetail>) {
        mLists.clear()
        selected = -1
        var selectedIndex = -1
        for (i in list.indices) {
            // Selects the default address, or the only address when the list has one item. With
            // several defaults the last one wins, e.g. defaults at 1 and 3 give index 3; with no
            // match selectedIndex stays -1.
            if(list[i].is_default == true || list.size == 1) {
                selectedIndex = i
                selected = list[i].hashCode()
            }
            mLists.add(list[i])
        }
        // The listener always hears the outcome as a null view with selectedIndex, even when that
        // index is -1.
        onItemClickListener?.onItemClick(null, selectedIndex)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mLists.size
    }
}
