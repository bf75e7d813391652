/*
 * Shows a row of media thumbnails, each either a video preview with a play icon or a plain image.
 * addData replaces the whole list. setRatio and setHasBottomPadding only store values that binding
 * reads, so they affect rows bound after the call, and rows already on screen change only when
 * they are rebound. A tap on a thumbnail reports its position to the OnItemClickListener.
 */
package com.app.smytten.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.databinding.ItemBannerVideoViewBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setDimensionRatio

class VideoImageThumbAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val mLists = ArrayList<ResponseDiscoverProduct.VideoThumbnail>()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Aspect ratio for setDimensionRatio; null falls back to 0.765 at bind time.
     */
    private var ratio: Float? = null
    /**
     * Controls whether the spacer view under each thumbnail is shown.
     */
    private var hasBottomPadding = false

    fun setRatio(ratio: Float?) {
        this.ratio = ratio
    }

    fun setHasBottomPadding(hasBottomPadding: Boolean) {
        this.hasBottomPadding = hasBottomPadding
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return AdContentViewHolder(DataBindingUtil.inflate<ItemBannerVideoViewBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_banner_video_view,
            viewGroup,
            false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val item = mLists[index]
        if (viewHolder is AdContentViewHolder) {
            viewHolder.mBinding.vImagesPadding.visibility = if (hasBottomPadding) View.VISIBLE else View.GONE
            // video_flag is nullable, and only an explicit true counts as a video, so null is
            // treated as an image.
            viewHolder.mBinding.ivPlayPause.visibility = if (item.video_flag == true) View.VISIBLE else View.GONE

            if(item.video_flag == true) {
                // Videos load their video_thumbnail and images load their own url.
                viewHolder.mBinding.ivBannerView.loadImage(item.video_thumbnail)
            } else {
                viewHolder.mBinding.ivBannerView.loadImage(item.url)
            }

            // Example: when no ratio has been set, 0.765 is applied to clBannerMain inside
            // clBannerRoot.
            viewHolder.mBinding.clBannerRoot.setDimensionRatio(viewHolder.mBinding.clBannerMain.id, ratio ?: 0.765f)

            viewHolder.mBinding.ivBannerView.setOnClickListener {
                onItemClickListener?.onItemClick(it, index)
            }
        }
    }

    /**
     * A null list empties the adapter; any other list replaces the contents. Every row is then
     * redrawn.
     */
    fun addData(list: List<ResponseDiscoverProduct.VideoThumbnail>?) {
        mLists.clear()
        if (list != null)
            mLists.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mLists.size
    }


    inner class AdContentViewHolder(val mBinding: ItemBannerVideoViewBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
