/*
 * Turns story content into pages of a RecyclerView, one StoryItemViewHolder per
 * BannerViewElementUiModel. Both add methods replace the whole list and refresh it. Every bind
 * hands the holder its item, its position, the total count and the listeners the host activity
 * set.
 */
package com.app.smytten.ui.story

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.databinding.RowFilterMenuBinding
import com.app.smytten.databinding.StoryPlayVideocardRowBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.util.misc.ExoPlayerUtils

class StoryPlayAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * The adapter builds one player Config, backed by the cache from ExoPlayerUtils, and shares it
     * with every video holder it creates.
     */
    private val config: Config = Config.Builder().cache(ExoPlayerUtils.getCache(context)).build()
    private val mLists = ArrayList<BannerViewElementUiModel>()
    var onItemClickListener: OnAnyClickListener? = null
    var onPlayerStopListener: StoryItemViewHolder.OnPlayerStopListener? = null
    /**
     * Passed to every bound video holder along with its item.
     */
    private val eventSuffix = "SV_"

    /**
     * There is a single view type, so every row tries the video layout first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var applyItemBinding: ViewDataBinding
        return try {
            applyItemBinding = DataBindingUtil.inflate(inflater, R.layout.story_play_videocard_row, parent, false)
            StoryItemViewHolder(parent, applyItemBinding as StoryPlayVideocardRowBinding, config)
        } catch (e: Exception) {
            // Falls back to a plain row when the video row can't be built
            applyItemBinding = DataBindingUtil.inflate(inflater, R.layout.row_filter_menu, parent, false)
            ViewHolderMenu(applyItemBinding as RowFilterMenuBinding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val data = mLists[pos]
        // Fallback ViewHolderMenu rows get nothing bound and stay as inflated.
        when (viewHolder) {
            is StoryItemViewHolder -> {
                // Listeners are set on every bind, so a recycled holder always carries the
                // adapter's current ones.
                viewHolder.bindData(data, eventSuffix, pos, mLists.size)
                viewHolder.setOnClickListener(onItemClickListener)
                viewHolder.setOnPlayerStopListener(onPlayerStopListener)
            }
        }
    }

    /**
     * Network models are wrapped into UI models. A null list leaves the adapter empty, so
     * getItemCount returns 0.
     */
    fun addData(list: List<BannerViewElementNetworkModel>?) {
        mLists.clear()
        list?.map { mLists.add(BannerViewElementUiModel(it, "")) }
        notifyDataSetChanged()
    }

    fun addDataUi(list: List<BannerViewElementUiModel>?) {
        mLists.clear()
        list?.let { mLists.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mLists.size

    class ViewHolderMenu(private var mBinding: RowFilterMenuBinding) : RecyclerView.ViewHolder(mBinding.root)
}
