/*
 * A horizontal row of trending items sits under a header. The layout is inflated and stretched to
 * BaseActivity.mDeviceWidth in every constructor, but it is filled only in onAttachedToWindow.
 * setData stores the ShopFeaturedBrand that onAttachedToWindow later reads. From that brand the
 * view fills the header, the background image and a TrendingSearchAdapter for the inner horizontal
 * list.
 */
package com.app.smytten.customview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.ShopFeaturedBrand
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.util.BaseActivity

class TrendingSearchView : LinearLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Only stores its arguments and draws nothing, so it must be called before the view is
     * attached, or re-attached, for the data to show.
     */
    fun setData(data: ShopFeaturedBrand, eventSuffix: String = "") {
        this.data = data
        this.eventSuffix = eventSuffix

    }

    /**
     * All three constructors call init, so this is set as soon as construction finishes unless
     * inflation fails.
     */
    var mBinding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding? = null
    private var ctx: Context? = null
    private var data: ShopFeaturedBrand? = null
    private var eventSuffix: String = ""

    private fun init(ctx: Context) {
        this.ctx = ctx
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_horizontal_recyclerview_title_and_subtitle,
            this,
            true
        )
        mBinding?.root?.layoutParams?.width = BaseActivity.mDeviceWidth
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            mBinding?.includeHeader?.apply {
                // The flag is true only for a non-null, non-blank explore_more, so "   " gives
                // false. The label falls back to view_all_arrow_underline only when the text is
                // null or empty, so "   " gives "   " plus the arrow string. Context.getColor
                // needs API 23 (M), so older devices use the resources call.
                setIncludeHeaderBindingData(
                    data?.name ?: "",
                    data?.subtitle ?: "",
                    data?.explore_more != null && data?.explore_more?.isNotBlank() ?: false,
                    if (data?.explore_more.isNullOrEmpty())
                        resources.getString(R.string.view_all_arrow_underline)
                    else {
                        data?.explore_more + resources.getString(R.string.arrow)
                    },
                    data?.image ?: "",
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getColor(R.color.black) else context.resources.getColor(
                        R.color.black
                    ),
                    null
                )
            }
            // When bg_color is null, "#ffffff" is passed along with bg_image.
            mBinding?.ivBackground?.let { iv ->
                val bgColor = data?.bg_color ?: "#ffffff"
                iv.loadImage(data?.bg_image, bgColor)

            }
            // A new adapter is built on every attach, so each re-attach rebuilds the list. If data
            // or data.data is null, the list stays empty.
            val horizontalRecyclerViewAdapter = TrendingSearchAdapter(context)
            data?.data?.let { horizontalRecyclerViewAdapter.addAll(it) }
            mBinding?.nestRv?.nestRv?.rvHorizontal?.adapter = horizontalRecyclerViewAdapter

        } catch (e: Exception) {
            // Any failure is printed rather than thrown, so the view can stay partly filled and
            // the app does not crash.
            e.printStackTrace()
        }


    }
}
