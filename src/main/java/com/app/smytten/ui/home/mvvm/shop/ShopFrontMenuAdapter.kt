/*
 * Shows a list of shop menu entries and tracks a single selected index, where -1 means nothing is
 * selected. setData replaces all rows and clears the selection; setSelectionId then picks a row by
 * id, and tapping a row may also move the selection before the tap is forwarded to
 * onAnyClickListener. Binding picks one of two row layouts depending on regular_image, and gives
 * the selected row its selected image and a bold title. When the selection changes, only the old
 * and new rows are redrawn through notifyItemChanged.
 */
package com.app.smytten.ui.home.mvvm.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.databinding.ShopfrontMenuRowBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.logd
import com.app.smytten.extra.parseInt
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopfrontmenu.ShopHeaderMenu
import com.app.smytten.widget.setFontface

class ShopFrontMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the backing list for every row, and only setData replaces its contents.
     */
    private val mLists = ArrayList<ShopHeaderMenu>()
    var onAnyClickListener: OnAnyClickListener? = null
    /**
     * Only the adapter writes this, from taps, setSelectionId and setData; outside code can read
     * it.
     */
    var selectedPosition: Int = -1
        private set

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        val mBinding = DataBindingUtil.inflate<ShopfrontMenuRowBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.shopfront_menu_row, viewGroup, false
        )

        return ViewHolderMenu(mBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val mData = mLists[position]
        if (viewHolder is ViewHolderMenu) {
            // The two layouts are mutually exclusive: llRootOld shows when regular_image is null
            // or blank, and llRoot shows otherwise.
            viewHolder.mBinding.llRootOld.visibility =
                if (mData.regular_image.isNullOrBlank()) View.VISIBLE else View.GONE

            viewHolder.mBinding.llRoot.visibility =
                if (mData.regular_image.isNullOrBlank()) View.GONE else View.VISIBLE

            // The selected row loads selected_image and every other row loads regular_image, so
            // moving the selection swaps the images on both affected rows.
            viewHolder.mBinding.ivCircleView.loadImage(
                if (selectedPosition == position) mData.selected_image
                else mData.regular_image
            )

            viewHolder.mBinding.ivMenuImageH.visibility = View.GONE
            // The selected row's title uses Inter bold and the rest use Inter regular.
            viewHolder.mBinding.tvTitle.setFontface(
                selectedPosition == position,
                R.font.inter_bold, R.font.inter_regular
            )

            viewHolder.mBinding.ivMenuImage.loadImage(mData.icon)
            viewHolder.mBinding.tvTitle.text = mData.name
            // A null is_live counts as false; the live label and live icon are always shown or
            // hidden together.
            viewHolder.mBinding.tvLive.visibility =
                if (mData.is_live() ?: false) View.VISIBLE else View.GONE
            viewHolder.mBinding.ivLive.visibility =
                if (mData.is_live() ?: false) View.VISIBLE else View.GONE

            // The listener captures the position from this bind, and each rebind after
            // notifyItemChanged installs a fresh listener.
            viewHolder.mBinding.root.setOnClickListener {
                if (selectedPosition != position) {

                    logd("new $selectedPosition != $position")
                    // The selection moves only when the parsed id is above -1 and the row has no
                    // deeplink; for example, id "5" with a blank deeplink becomes selected, while
                    // a row with a deeplink leaves the old selection in place.
                    if (mData.id.parseInt() > -1 && mData.deeplink.isNullOrBlank()) {
                        val oldSelection = selectedPosition
                        this.selectedPosition = position
                        // Both rows are redrawn so the new row gains the highlight and the old row
                        // loses it.
                        notifyItemChanged(position)
                        notifyItemChanged(oldSelection)
                        logd("https://shop.example/?type=7&menu_id=" + mData.id)
                    }
                    // The click listener fires for every tap on an unselected row, even when the
                    // checks above left the selection unchanged.
                    onAnyClickListener?.onAnyClick(it, mData)
                } else {
                    logd("old $selectedPosition == $position")
                    //do nothing if clicks on same item
                }
            }
        }
    }

    /**
     * Every row is scanned, so if several ids match, the last match ends up selected; if none
     * match, the current selection stays.
     */
    fun setSelectionId(selectionId: Int) {
        mLists.forEachIndexed { index, item ->
            if (item.id.parseInt() == selectionId) {
                val oldSelection = selectedPosition
                this.selectedPosition = index
                notifyItemChanged(index)
                notifyItemChanged(oldSelection)
                logd("https://shop.example/?type=7&menu_id=" + mLists[index].id)
            }
        }
    }

    /** Replaces the rows; the caller selects again (setSelectionId) in the new list. */
    fun setData(list: List<ShopHeaderMenu>) {
        // The old size is captured before clearing so the removal notice covers every old row; the
        // selection is then reset so a stale index cannot point into the new list.
        val oldSize = mLists.size
        mLists.clear()
        notifyItemRangeRemoved(0, oldSize)
        selectedPosition = -1
        mLists.addAll(list)
        notifyItemRangeInserted(0, mLists.size)
    }

    override fun getItemCount(): Int {
        return mLists.size
    }

    inner class ViewHolderMenu(val mBinding: ShopfrontMenuRowBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
