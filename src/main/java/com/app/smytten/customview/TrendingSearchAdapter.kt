/*
 * A RecyclerView adapter shows trending-search entries as circular image tiles with a title. A tap
 * hands the entry's deeplink to the hosting BaseActivity with the label "trending_search". Entries
 * are only appended through addAll, and every row uses the same view holder.
 */
package com.app.smytten.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.frontlist.ShopFeaturedBrandDetail
import com.app.smytten.databinding.ItemCircularViewTrendingSearchHorizontalBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.util.BaseActivity

class TrendingSearchAdapter(private val context: Context,private val parentPosition:Int=0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mLists: ArrayList<ShopFeaturedBrandDetail> = ArrayList()

    /**
     * Appends without calling any notify method, so entries added while the list is already shown
     * appear only after the list is refreshed.
     */
    fun addAll(stores: List<ShopFeaturedBrandDetail>) {
        mLists.addAll(stores)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val header =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_circular_view_trending_search_horizontal,
                viewGroup,
                false
            ) as ItemCircularViewTrendingSearchHorizontalBinding
        // There is a single view type, so every row is a ViewHolderBrand.
        return ViewHolderBrand(header)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is ViewHolderBrand) {
            val item = mLists[i]
            // A null title shows as empty text, and a null image is passed on as an empty string
            // together with the placeholder color.
            viewHolder.mBinding.tvSearchName.text = item.title ?:""
            viewHolder.mBinding.ivCircleView.loadImage(item.image ?: "",item.placeholder_color)
            viewHolder.mBinding.clRoot.setOnClickListener {
                // The tap does nothing when the row's context is not a BaseActivity.
                if(viewHolder.itemView.context is BaseActivity){
                    (viewHolder.itemView.context as BaseActivity).getDeeplink(item.deeplink, "trending_search")
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return mLists.size
    }

    inner class ViewHolderBrand(val mBinding: ItemCircularViewTrendingSearchHorizontalBinding) :
        RecyclerView.ViewHolder(mBinding.root)

}
