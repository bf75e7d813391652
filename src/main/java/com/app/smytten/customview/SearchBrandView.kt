/*
 * Shows one featured-brand section: a header with title, subtitle, image and an explore-more link,
 * then a background image and the two-row brand grid from SearchBrandGridAdapter. Every
 * constructor inflates the layout into this view. setData only stores the section, and the content
 * is bound in onAttachedToWindow, so setData has to be called before the view is attached for the
 * data to appear.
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

class SearchBrandView : LinearLayout {

    var mBinding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding? = null
    private var data: ShopFeaturedBrand? = null
    private var ctx: Context? = null
    private var eventSuffix:String=""

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Only stores the values; nothing is redrawn until the next attach.
     */
    fun setData(data: ShopFeaturedBrand, eventSuffix: String = "") {
        this.data = data
        this.eventSuffix=eventSuffix
    }

    private fun init(context: Context) {
        this.ctx = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.item_horizontal_recyclerview_title_and_subtitle, this, true)
        // The inflated root is stretched to the device width recorded in BaseActivity.
        val layoutParams = mBinding?.root?.layoutParams
        layoutParams?.width = BaseActivity.mDeviceWidth
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An exception at any step is printed, and the steps after it stay unbound.
        try {
            mBinding?.includeHeader?.apply {
                setIncludeHeaderBindingData(data?.name ?: "", data?.subtitle ?: "",
                    data?.explore_more?.isNotBlank() ?: false,

                    when {
                        // The link text is the view-all string when explore_more is null or empty;
                        // otherwise it is explore_more followed by the arrow string.
                        data?.explore_more.isNullOrEmpty()-> resources.getString(R.string.view_all_arrow_underline)
                        else ->  "${data?.explore_more}${resources.getString(R.string.arrow)}"
                    }
                    , data?.image ?: "",
                    when {
                        // Context.getColor exists only from API 23, so older versions resolve the
                        // colour through Resources.getColor.
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> resources.getColor(R.color.black)
                        else -> context.getColor(R.color.black)
                    },
                    null
                )
            }
            mBinding?.ivBackground?.apply {
                loadImage(this,data?.bg_image,data?.bg_color ?: "#ffffff")
            }
            // A new adapter is built on each attach, so the grid is refilled from data instead of
            // reusing an earlier adapter's brands.
            val adapter = SearchBrandGridAdapter()
            data?.data?.apply {
                adapter.addAll(this)
            }
            mBinding?.nestRv?.nestRv?.rvHorizontal?.adapter=adapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
