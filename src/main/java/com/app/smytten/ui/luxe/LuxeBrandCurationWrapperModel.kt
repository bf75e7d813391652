/*
 * Holds one brand tile of a luxe brand curation list as an immutable UI model and also acts as the
 * factory and binder for its own row. The secondary constructor maps a remote
 * BrandCurationStandardWrapperModel into this model, filling in defaults for nullable fields.
 * itemViewType tells the shared adapter which row type this is, onCreateViewHolder inflates a
 * LuxeBrandItemViewHolder, and onBindViewHolder passes the model to that holder.
 */
package com.app.smytten.ui.luxe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemLuxeBrandItemBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand.BrandCurationStandardWrapperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class LuxeBrandCurationWrapperModel(
    override val id: String,
    override val version: Int = 0,
    val title: String,
    val image: String,
    private val deeplink: String,
    val subTitle: String,
    private val isSubTitleAvailable: Boolean,
    private val isRatioAvailable: Boolean,
    private val ratio: Float,
    private val parentId: String,
    private val parentName: String,
    private val inputType: String,
    val storeId: Int,
    override val position: Int?, private val brandView: Boolean
) : IdAndVersionFiledMarker {

    /**
     * The id joins the remote id and title with no separator, so id "12" and title "Dior" give
     * "12Dior". A null deeplink becomes an empty string. isSubTitleAvailable is true only when the
     * remote subtitle is non-null. The ratio flag is always true, the version always starts at 0,
     * and the position always starts at 0.
     */
    constructor(
        parentId: String,
        parentName: String,
        remote: BrandCurationStandardWrapperModel,
        inputType: String
    ) :
            this(
                remote.id + remote.title,
                0,
                remote.title,
                remote.image,
                remote.deeplink ?: "",
                remote.subTitle ?: "",
                remote.subTitle != null,
                true,
                remote.ratio,
                parentId,
                parentName,
                inputType,
                remote.storeId,
                0, remote.anchorBrandView
            )

    /**
     * Holders made here are reused only for other models that report the same view type.
     */
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.LuxeBrandCurationWrapperModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Inflated with attachToParent false, because the RecyclerView adds the view itself.
        val binding: ItemLuxeBrandItemBinding =
            ItemLuxeBrandItemBinding.inflate(layoutInflater, parent, false)
        return LuxeBrandItemViewHolder(binding, interaction, lifecycleScope)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker
    ) {
        // The casts assume that the holder came from onCreateViewHolder above and that the data is
        // this model's type. A mismatch throws ClassCastException.
        super.onBindViewHolder(holder, data)
        (holder as LuxeBrandItemViewHolder).bind(data as LuxeBrandCurationWrapperModel)
    }
}
