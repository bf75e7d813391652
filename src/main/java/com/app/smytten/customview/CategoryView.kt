package com.app.smytten.customview

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.extra.hide
import com.app.smytten.extra.setTxtColor
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.category.ShopAnchorCategory

/**
 * A category of the anchor store: its name, and below it the products the host loads for it. A tap
 * on the name asks the host ([onCollectionClickListener]) to load them into [mBinding].
 */
class CategoryView(context: Context) : ShopFrontRowView(context) {
    /** The views the host fills: the product list, its "explore more" link and the error text. */
    class Views(val tvError: TextView, val tvExplore: TextView, val rvRowAnchorProductList: RecyclerView)

    var storeId: String = ""
    var onCollectionClickListener: OnCollectionClickListener? = null
    val mBinding: Views? = Views(TextView(context), TextView(context), RecyclerView(context))

    private var data: ShopAnchorCategory? = null
    private var position = 0

    init {
        mBinding?.run {
            rvRowAnchorProductList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addView(rvRowAnchorProductList)
            addView(tvExplore)
            addView(tvError.apply { text = "No products found"; hide() })
        }
        header.setOnClickListener {
            onCollectionClickListener?.onClick(this, position, data?.id?.toIntOrNull(), null, null, storeId, null)
        }
    }

    fun setData(data: ShopAnchorCategory, suffix: String, position: Int) {
        this.data = data
        this.position = position
        bindRow(data.name, null, emptyList(), suffix)
        header.setTxtColor(data.text_color)
        mBinding?.tvExplore?.text = data.explore_more
    }
}
