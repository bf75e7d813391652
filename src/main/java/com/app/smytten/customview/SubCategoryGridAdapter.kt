/*
 * Shows a list of subcategories in a horizontal RecyclerView, either one item per position or as
 * two rows where each position stacks two items. In two-row mode getItemCount works out the row
 * length and stores it in gridSize. onBindViewHolder then reads gridSize to find the lower item,
 * so binding depends on the count having been taken first, which RecyclerView does. A flag chooses
 * between full-image views and coloured cards with a name and a circular image. Both kinds pass
 * taps to the same listener, along with the tapped item.
 */
package com.app.smytten.customview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseCategoryList
import com.app.smytten.databinding.ItemCircularViewSubCategoryGridHorizontalBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import kotlin.math.ceil

class SubCategoryGridAdapter(private val parentPosition: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mLists: ArrayList<ResponseCategoryList.SubCategoryList> = ArrayList()
    /**
     * Row length in two-row mode; it starts at 4 and is overwritten on every getItemCount call
     * while singleLine is false.
     */
    private var gridSize = 4
    /**
     * When true, each position shows one item and the second row stays hidden.
     */
    var singleLine = true
    /**
     * When true, the full-image views are shown; when false, the card with a name and a circular
     * image is shown.
     */
    var imageDisplay = true

    var onItemClickListener: OnAnyClickListener? = null

    /**
     * The adapter is not notified here, so the caller must trigger a refresh after changing the
     * list.
     */
    fun clear() {
        mLists.clear()
    }

    /**
     * This appends without notifying; a refresh is left to the caller, as with clear.
     */
    fun addAll(stores: List<ResponseCategoryList.SubCategoryList>) {
        mLists.addAll(stores)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_circular_view_sub_category_grid_horizontal,
            viewGroup,
            false
        ) as ItemCircularViewSubCategoryGridHorizontalBinding
        return ViewHolderProduct(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (viewHolder) {
                is ViewHolderProduct -> {
                    val list = mLists[position]

                    viewHolder.mBinding.cvData1.setBgColor(list.bg_color)
                    viewHolder.mBinding.tvCircleView1.text = list.name ?: ""
                    viewHolder.mBinding.ivCircleView1.loadImage(list.image ?: "")
                    viewHolder.mBinding.ivFullImage1.loadImage(list.image ?: "")
                    viewHolder.mBinding.ivFullImage1.setOnClickListener {
                        onItemClickListener?.onAnyClick(it, list)
                    }
                    viewHolder.mBinding.cvData1.setOnClickListener {
                        onItemClickListener?.onAnyClick(it, list)
                    }
                    // The first row shows exactly one of the two view kinds, chosen by
                    // imageDisplay.
                    viewHolder.mBinding.cvData1.visibility = if (!imageDisplay) View.VISIBLE else View.GONE
                    viewHolder.mBinding.ivFullImage1.visibility = if (imageDisplay) View.VISIBLE else View.GONE
                    // The second-row views are first set from the mode flags, then hidden below
                    // when no item sits one row length further on.
                    viewHolder.mBinding.cvData2.visibility = if (singleLine || imageDisplay) View.GONE else View.VISIBLE
                    viewHolder.mBinding.ivFullImage2.visibility = if (singleLine || !imageDisplay) View.GONE else View.VISIBLE

                    try {
                        // With 10 items and gridSize 5, position 2 shows items 2 and 7. With 5
                        // items and gridSize 4, only position 0 gets a second item, index 4.
                        if (singleLine || gridSize + position >= mLists.size) {
                            viewHolder.mBinding.cvData2.visibility = View.GONE
                            viewHolder.mBinding.ivFullImage2.visibility = View.GONE
                        } else {
                            // the second row of a column shows the item one row length further on
                            val gridList = mLists[gridSize + position]

                            // Only the view kind shown in the current mode is filled and given a
                            // listener.
                            if (!imageDisplay) {
                                viewHolder.mBinding.cvData2.setBgColor(gridList.bg_color)
                                viewHolder.mBinding.tvCircleView2.text = gridList.name ?: ""
                                viewHolder.mBinding.ivCircleView2.loadImage(gridList.image ?: "")
                                viewHolder.mBinding.cvData2.setOnClickListener {
                                    onItemClickListener?.onAnyClick(it, gridList)
                                }
                            } else {
                                viewHolder.mBinding.ivFullImage2.loadImage(gridList.image ?: "")
                                viewHolder.mBinding.ivFullImage2.setOnClickListener {
                                    onItemClickListener?.onAnyClick(it, gridList)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // in two-row mode each column holds two items, with a minimum number of columns
        val size = if (singleLine) mLists.size else {
            // For example, 7 items give ceil(3.5) = 4 columns. The minimum is 3 with imageDisplay
            // and 4 otherwise, so short lists still fill that many columns.
            gridSize = ceil((mLists.size / 2.toDouble())).toInt()
            val categorySize = if (imageDisplay) 3 else 4
            if (gridSize < categorySize) {
                gridSize = categorySize
            }
            gridSize

        }
        // An empty list shows nothing, whatever minimum column count was computed.
        return if (mLists.size == 0) 0 else size
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the views of both rows.
     */
    inner class ViewHolderProduct : RecyclerView.ViewHolder {
        val mBinding: ItemCircularViewSubCategoryGridHorizontalBinding

        constructor(itemView: ItemCircularViewSubCategoryGridHorizontalBinding) : super(itemView.root) {
            mBinding = itemView
        }
    }
}
