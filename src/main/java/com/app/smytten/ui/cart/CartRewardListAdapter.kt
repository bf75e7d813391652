/*
 * A RecyclerView adapter that shows a list of ResponseCartTrial rows through data binding. setData
 * replaces the list and redraws every row. Clicks on the minus, plus, row-root and delete views
 * all pass the clicked view and its position to one shared listener, which must tell them apart by
 * the view.
 */
package com.app.smytten.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.ResponseCartTrial
import com.app.smytten.databinding.SmyttenRewardCartRowBinding

class CartRewardListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; setData copies entries into it rather than keeping the caller's list.
     */
    private val mLists = ArrayList<ResponseCartTrial>()

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.smytten_reward_cart_row, viewGroup, false
        ) as SmyttenRewardCartRowBinding
        return ViewHolderProduct(binding)
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The lambdas below capture this bind-time position, so clicks report it until the row is
        // rebound.
        val item = mLists[position]
        if (viewHolder is ViewHolderProduct) {
            viewHolder.mBinding.viewmodel = item



            // Set on every bind so that a recycled row always shows the option icon.
            viewHolder.mBinding.ivOption.visibility = View.VISIBLE

            viewHolder.mBinding.tvMinus.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(view, position)
                }
            }

            viewHolder.mBinding.tvPlus.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(view, position)
                }
            }
            viewHolder.mBinding.clRoot.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(view, position)
                }
            }
            viewHolder.mBinding.vDelete.setOnClickListener { view ->
                onItemClickListener?.onItemClick(view, position)
            }
        }
    }


    /**
     * An empty list clears the rows; notifyDataSetChanged rebinds every visible row.
     */
    fun setData(list: List<ResponseCartTrial>) {
        mLists.clear()
        mLists.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Returns null when position is at or past the size; a negative position still throws.
     */
    fun getItem(position: Int): ResponseCartTrial? {
        return if (position < mLists.size) {
            mLists[position]
        } else null
    }


    override fun getItemCount(): Int {
        return mLists.size
    }


    /**
     * Keeps the row binding so onBindViewHolder can set the viewmodel and attach click listeners.
     */
    inner class ViewHolderProduct(val mBinding: SmyttenRewardCartRowBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    }



}
