/*
 * Turns one element of the feedback response into a list item and supplies its RecyclerView hooks.
 * The secondary constructor flattens a possibly null element into plain display strings.
 * onCreateViewHolder inflates the product-feedback layout into a TrialProductFeedbackViewHolder
 * that shares the adapter's interaction flow and coroutine scope. onBindViewHolder then hands the
 * model to that holder's bind.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemRecyclerviewProductFeedbackBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

data class TrialFeedbackUiModel(
    override val id: String,
    override val version: Int = 0,
    val headerData: ItemHeaderUiModel,
    val topImage: String,
    val bottomImage: String,
    val deeplink: String,
    val cardTitle: String,
    val cardSubTitle: String,
    val cardBgColor: String,
    override val position: Int?,
) :  IdAndVersionFiledMarker {
    /**
     * A null wrapper or any missing field becomes an empty string, version is fixed at 0, and i
     * becomes position.
     */
    constructor(
        parentID: String,
        headerData: ItemHeaderUiModel,
        wrapper: TrialFeedbackProductElementNetworkModelWrapper?,
        i: Int
    ) : this(parentID, 0, headerData,wrapper?.topImage ?:"", wrapper?.bottomImage ?:"",
        wrapper?.deeplink ?:"", wrapper?.title ?:"", wrapper?.subTitle ?:"", wrapper?.bgColor ?:"", i
    )

    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.TrialFeedbackUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Inflated with attachToParent false, since RecyclerView attaches item views itself.
        return TrialProductFeedbackViewHolder(
            ItemRecyclerviewProductFeedbackBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            interaction, lifecycleScope
        )
    }

    /**
     * Both casts assume the adapter pairs this model only with holders it created itself; any
     * other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as TrialProductFeedbackViewHolder).bind(data as TrialFeedbackUiModel)
    }
}
