/*
 * Turns a shoppable ad video network wrapper into a list item that carries product elements, an ad
 * id, a callback and a video card, and builds, binds and recycles its view holder. The full bind
 * restores the holder's layout manager state saved in scrollStates, or scrolls to the start when
 * none is saved. onViewRecycled fills that map, and payload binds rebind only the holder's list.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.databinding.RowIncludeAdsVideocardBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.TrialAdsShoppableVideoElementNetworkModelWrapper
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

// shopable product model
data class ShopAdsShoppableVideoUiModel(
    override val id:String,
    override val version:Int = 0,
    private val inputType: String?,
    val productElement: List<ShopProductElementUiModel>,
    override val position: Int?,
    private val isAds: Boolean? = null,
    val adId: String?,
    private val callback: JsonObject?,
    val videoCard: AdsVideoFeedCarousalUiModel?
) : IdAndVersionFiledMarker {
    /**
     * Scroll states keyed by id. Because the map is declared in the body, equals, hashCode and
     * copy ignore it, and a copy starts with an empty map.
     */
    private val scrollStates = mutableMapOf<String,Parcelable>()

    /**
     * Builds the model from the network wrapper. The id is parentID and the version is 0. adId and
     * callback are read from the first product only. The video card gets the first data entry, a
     * position of 0 when integer is null, and a flag that is true only when the product list is
     * non-empty.
     */
    constructor(
        remoteModel: TrialAdsShoppableVideoElementNetworkModelWrapper,
        parentID :String ,
        integer: Int?,
        store: CartItemStore?,
        b: Boolean?
    ): this(
        id =parentID,
        version = 0,
        inputType = remoteModel.inputType,
        productElement = remoteModel.shopProductList?.map{
            // Every product element gets the same parent id and the wrapper title, or an empty
            // title when that title is null.
            ShopProductElementUiModel(it, parentID ,remoteModel.title ?: "")
        } ?: listOf(),
        position = integer,
        isAds = b ,
        adId = remoteModel.shopProductList?.firstOrNull()?.adId ?: "",
        callback = remoteModel.shopProductList?.firstOrNull()?.callback,
        videoCard = AdsVideoFeedCarousalUiModel(
            remoteModel.data?.firstOrNull(),
            integer ?:0 ,
            parentID,
            !remoteModel.shopProductList.isNullOrEmpty()
        )
    )
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.ShopAdsShoppableVideoUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        return ShopAdsShoppableVideoViewHolder(
            RowIncludeAdsVideocardBinding.inflate(layoutInflater, parent, false),
            interaction,
            lifecycleScope, parent, params.arviConfig
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        // Both casts throw if the adapter sends a different holder or model type here.
        val holderR = holder as ShopAdsShoppableVideoViewHolder
        val data   = data as ShopAdsShoppableVideoUiModel
        holderR.bind(data)
        // A missing entry gives null, which makes restoreState scroll to position 0.
        val scrollState = scrollStates[data.id]
        holderR.layoutManager.restoreState(scrollState)
    }
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        if (holder is ShopAdsShoppableVideoViewHolder) {
            // Expects a non-empty payload list whose last item is this model type; otherwise
            // last() or the cast throws.
            holder.bindRv(payloads.last() as ShopAdsShoppableVideoUiModel)
        }
    }
    /**
     * Restores the saved LayoutManager state, or scrolls to the start when none is saved
     */
    private fun RecyclerView.LayoutManager.restoreState(parcelable: Parcelable?) {
        // Resetting to 0 keeps a reused holder from showing the previous item's scroll offset.
        if (parcelable == null) {
            scrollToPosition(0)
        } else {
            this.onRestoreInstanceState(parcelable)
        }
    }
    /**
     * save state before view is recycled and Save the RV state against shop item id
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder){
        (holder as? ShopAdsShoppableVideoViewHolder)?.let {
            // When the layout manager returns no state, the return leaves the function and any
            // earlier entry for this id stays in the map.
            scrollStates [id] = (it.layoutManager.onSaveInstanceState()?: return)
        }
    }

}
