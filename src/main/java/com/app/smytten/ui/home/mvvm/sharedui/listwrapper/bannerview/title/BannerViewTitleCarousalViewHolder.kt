/*
 * Shows a banner carousel with an optional header. bind(model) styles the header, background and
 * padding, then bind(list) installs a fresh adapter that draws each banner image and turns taps
 * into click interactions. Taps are emitted on the shared interaction flow from the given
 * coroutine scope on the main dispatcher, carrying the banner, an analytics event and the
 * carousel's 1-based position. The layoutManager property lets the UI model save and restore the
 * horizontal scroll state.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.title

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.EventParam
import com.app.smytten.databinding.ItemHorizontalRecyclerviewTitleAndSubtitleBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.home.mvvm.sharedui.setIncludeHeaderBindingData
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.util.enforceSingleScrollDirection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BannerViewTitleCarousalViewHolder(
    private val binding: ItemHorizontalRecyclerviewTitleAndSubtitleBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,

     private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Runs once per holder in init, so the snap helper is attached only once however often the
        // holder is rebound; it makes the list settle on one page per fling.
        PagerSnapHelper().attachToRecyclerView(binding.nestRv.nestRv.rvHorizontal)
       binding.nestRv.nestRv.rvHorizontal.apply {
           enforceSingleScrollDirection()
       }
    }

    /**
     * Throws IllegalStateException with this message if the horizontal list has no LayoutManager.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() = checkNotNull(binding.nestRv.nestRv.rvHorizontal.layoutManager) {
            "BannerViewCarousalViewHolder:Recyclerview layoutManager not found"
        }


    fun bind (dataSet : BannerTitleViewCarousalUiModel){
        // The sponsored tag and the page indicator are hidden on every bind, whatever the data.
        binding.includeHeader.ivSponsored.visibility = View.GONE
        binding.nestRv.indicatorView.visibility = View.GONE
        dataSet.headerData?.let {
            binding.includeHeader.root.visibility = View.VISIBLE
            // A null header colour falls back to white here and for the horizontal list below.
            binding.clRoot.setBgColor(it.bgColor ?: "#ffffff")
            binding.nestRv.nestRv.rvHorizontal.setBgColor(it.bgColor?:"#ffffff")
            binding.includeHeader.apply {
                setIncludeHeaderBindingData(it)
            }
            binding.ivBackground.apply {
                loadImage(url = it.bgImage, bg = it.bgColor)
            }
        } ?: run {
            // Without a header every background is reset to white and the header is hidden, so no
            // styling from an earlier binding carries over.
            binding.clRoot.setBgColor("#ffffff")
            binding.nestRv.nestRv.rvHorizontal.setBgColor("#ffffff")
            binding.includeHeader.root.visibility = View.GONE
            binding.ivBackground.loadImage(url = null, bg = "#ffffff")
        }

        with(binding.nestRv.nestRv.rvHorizontal){
            val padding = context.resources.getDimension(R.dimen._12sdp).toInt()
           // With one banner the full dimension pads left and right, otherwise half of it; for
           // example, a 24px dimension gives 24,12,24,24 for one banner and 12,12,12,24 for
           // several.
           if(dataSet.bannerElement.size==1){
               this.setPadding(padding,padding/2,padding,padding)
           }else{
               this.setPadding(padding/2,padding/2,padding/2,padding)
           }
        }
        bind(dataSet = dataSet.bannerElement)


    }

    fun bind(dataSet: List<BannerViewElementUiModel>){

        with(binding.nestRv.nestRv.rvHorizontal){
            // A new adapter is built on every bind; more than one element selects the trial
            // layout, while one element or none selects the single banner layout.
            adapter = BaseAdapter(
                layoutRes = if(dataSet.size>1) R.layout.trial_banner_view else R.layout.item_banner_view,
                items = dataSet,
                elementBinder = { holder, item ->
                    holder.itemView.findViewById<ImageView>(R.id.iv_banner_view)!!.loadImage(url = item.image)
                    holder.itemView.findViewById<ConstraintLayout>(R.id.cl_banner_root)!!.setDimensionRatio(R.id.iv_banner_view, ratio = item.ratio)
                },
                clickIds = R.id.iv_banner_view,
                clickBinder = { _, position ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        // position is the 0-based index in this list, while carousel_position is
                        // the holder's adapter position plus one, read when the tap is handled; a
                        // missing deeplink is sent as an empty string.
                        interaction.emit(
                            value = UiInteractions(
                                UiInteractionClick.BANNER_VIEW_CLICK,
                                 dataSet.getOrNull(position),
                                EventParam(eventName = "AdBanner_Click", params = mapOf(
                                    "banner_id" to dataSet[position].bannerId,
                                    "banner_name" to dataSet[position].name,
                                    "banner_section" to "home_page",
                                    "banner_source" to "trial",
                                    "banner_type" to "ad",
                                    "redirect_url" to (dataSet[position].deeplink ?: ""),
                                    "position" to position,
                                    "carousel_position" to bindingAdapterPosition+1,
                                ) ),
                                dataSet.getOrNull(position)?.magicDeeplink,
                                bindingAdapterPosition + 1
                            )
                        )
                    }

                }
            )
        }
        // An empty list falls back to white.
        binding.nestRv.root.setBgColor(dataSet.firstOrNull()?.bgColor?:"#ffffff")
    }
}
