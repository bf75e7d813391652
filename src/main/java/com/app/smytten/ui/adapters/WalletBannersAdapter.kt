/*
 * Shows wallet banner images from MagicCard entries, each sized by its own aspect ratio. addData
 * appends to the held list rather than replacing it, and it ignores null or empty input. Each
 * banner tap passes the clicked view and the whole MagicCard to the OnAnyClickListener, which
 * decides what to do with it.
 */
package com.app.smytten.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.databinding.WalletBannerViewBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.setDimensionRatio

class WalletBannersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onAnyClickListener: OnAnyClickListener? = null

    fun setOnAnyClickListener(onAnyClickListener: OnAnyClickListener?) {
        this.onAnyClickListener = onAnyClickListener
    }

    private var suffix = "Banner_"
    private val mLists = ArrayList<ResponseMagicCard.MagicCard>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val view = DataBindingUtil.inflate<WalletBannerViewBinding>(layoutInflater, R.layout.wallet_banner_view, viewGroup, false)
        return ViewHolderBanner(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        if (viewHolder is ViewHolderBanner) {
            val viewHolderBanner = viewHolder
            // The card is read from mLists at the bound index when the tap happens, not when the
            // row is bound.
            viewHolderBanner.mBinding.clBannerRoot.setOnClickListener {
                onAnyClickListener?.onAnyClick(
                    it,
                    mLists[index]
                )
            }

            // Each card's own ratio sizes the image view, and a null ratio uses 2.67.
            viewHolderBanner.mBinding.clBannerRoot.setDimensionRatio(
                R.id.iv_banner_view,
                mLists[index].ratio ?: 2.67f
            )

            mLists[index].image?.let { it.loge() }

            viewHolderBanner.mBinding.ivBannerView.loadImage(mLists[index].image)
        }
    }

    /**
     * Null input is ignored. Only a non-empty list is appended and triggers a full redraw, so
     * calling this twice with the same three cards shows six banners.
     */
    fun addData(list: List<ResponseMagicCard.MagicCard>?) {
        if (list != null) {
            list.size.loge()
            if (list.isNotEmpty()) {
                mLists.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mLists.size
    }

    inner class ViewHolderBanner(val mBinding: WalletBannerViewBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
