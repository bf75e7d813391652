/*
 * Shows a trial collection as a list of collection cards. Construction inflates the layout and
 * sets its width to the device width. setData stores a TrialFrontList. onAttachedToWindow binds
 * that list as the layout's model and logs an analytics event. It then builds a BaseAdapter from
 * the CollectionDetail entries of the list's data, with an inline binder for each row and a
 * TrialFeatureCollectionViewOnAttachedToWindow2 helper built from the same list.
 */
package com.app.smytten.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.CollectionDetail
import com.app.smytten.data.model.frontlist.TrialFrontList
import com.app.smytten.databinding.RowIncludeTrialProductListBinding
import com.app.smytten.enums.FirebaseEventName
import com.app.smytten.extra.Logger
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.notifyOnScroll
import com.app.smytten.extra.setTxtColor
import com.app.smytten.extra.visible
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.util.BaseActivity

class TrialFeatureCollectionView : LinearLayout {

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
     * Only stores its arguments, so it has to run before attachment, because rendering happens in
     * onAttachedToWindow.
     */
    fun setData(data: TrialFrontList, eventSuffix: String = "") {
        this.data = data
        this.eventSuffix = eventSuffix
    }

    var mBinding: RowIncludeTrialProductListBinding? = null
    private var ctx: Context? = null
    private var data: TrialFrontList? = null
    private var eventSuffix: String = ""

    private fun init(ctx: Context) {
        this.ctx = ctx
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.row_include_trial_product_list,
            this,
            true
        )
        // The ?. chain makes this a no-op if inflation left no layout params.
        mBinding?.root?.layoutParams?.width = BaseActivity.mDeviceWidth
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Does nothing when no data has been set. Inside apply, the receiver is the
        // TrialFrontList, so unqualified id, input_type and data resolve to its members.
        data?.apply {
            try {
                mBinding?.model = this
                // Runs on every attach, so a view that is detached and re-attached logs the event
                // again.
                Logger.analytics(
                    FirebaseEventName.TF_Collection.name,
                    "id", id,
                    "type", input_type
                )
                // This is the TrialFrontList's own data member, not the view's field, because the
                // apply receiver is checked first.
                val items = data
                // If data is not an ArrayList, no adapter is set. Filtering keeps only the
                // CollectionDetail entries: for example, [collection, other, collection] gives two
                // rows.
                if (items is ArrayList<*>) {
                    // Only collection entries are shown in this row
                    val list = ArrayList<CollectionDetail>()
                    list.addAll(items.filterIsInstance<CollectionDetail>())
                    mBinding?.rvRowTrialListHeader?.notifyOnScroll()
                    // The same list instance goes to both the adapter and the helper, so both see
                    // the same rows in the same order.
                    mBinding?.rvRowTrialListHeader?.adapter = BaseAdapter<CollectionDetail>(
                        R.layout.row_trial_featured_collection,
                        list,
                        { holder, item ->
                            val itemView = holder.itemView
                            // The try covers one row, so a bad item logs through loge and leaves
                            // only that row partly bound.
                            try {
                                val preferredProduct =
                                    itemView.findViewById<ImageView>(R.id.iv_trial_collection)
                                preferredProduct.loadImage(
                                    item.image,
                                    item.placeholder_color
                                )

                                itemView.findViewById<TextView>(R.id.tv_trial_collection_title).text =
                                    item.title
                                itemView.findViewById<TextView>(R.id.tv_trial_collection_subtitle).text =
                                    item.subtitle
                                itemView.findViewById<TextView>(R.id.tv_trial_collection_discover).text =
                                    item.discover_text

                                // The qualified this@TrialFeatureCollectionView reaches the view's
                                // TrialFrontList, because plain data inside apply names the list's
                                // items. So every row shares one text_color.
                                itemView.findViewById<TextView>(R.id.tv_trial_collection_title)
                                    .setTxtColor(
                                        textColor = this@TrialFeatureCollectionView.data?.text_color
                                    )
                                itemView.findViewById<TextView>(R.id.tv_trial_collection_subtitle)
                                    .setTxtColor(
                                        textColor = this@TrialFeatureCollectionView.data?.text_color
                                    )

                                // isNullOrEmpty hides a null or empty subtitle but still shows one
                                // made only of spaces. Discover text follows the same rule.
                                itemView.findViewById<View>(R.id.tv_trial_collection_subtitle)
                                    .visible(!item.subtitle.isNullOrEmpty())
                                itemView.findViewById<View>(R.id.tv_trial_collection_discover)
                                    .visible(!item.discover_text.isNullOrEmpty())

                                itemView.findViewById<TextView>(R.id.tv_trial_collection_discover)
                                    .setTxtColor(
                                        textColor = this@TrialFeatureCollectionView.data?.text_color
                                    )
                            } catch (e: Exception) {
                                loge(e)
                            }
                        },
                        R.id.ll_root_row_trial_collection,
                        TrialFeatureCollectionViewOnAttachedToWindow2(list, this@TrialFeatureCollectionView)
                    )
                }

            } catch (e: Exception) {
                // Catches failures in model binding, logging and adapter setup, so the row can
                // stay empty without crashing.
                loge(e)

            }

        }
    }

}
