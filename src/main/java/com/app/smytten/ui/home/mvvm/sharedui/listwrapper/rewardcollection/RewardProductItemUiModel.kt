/*
 * Represents one reward product grid item that builds itself from a network model, creates and
 * binds its own view holder, and defines how list diffing treats it. A network model plus the
 * parent collection and trial status go through the secondary constructor to give an immutable
 * snapshot, apart from the mutable status. The adapter calls onCreateViewHolder to inflate the
 * grid binding, then one of the onBindViewHolder overloads binds either the full model or the
 * changed model carried as a payload.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RewardProductGridItemBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.luxe.RewardProductItemViewHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Because this is a data class, equality covers every primary constructor property, including the
 * private ones and the mutable status.
 */
data class RewardProductItemUiModel(
    override val id: String = "",
    override val version: Int = 0,
    val productId: String,
    val productName: String,
    private val size: String,
    val productImage: String,
    val parentCollectionID: String = "parent-none",
    private val parentCollectionName: String = "parent-none",
    val brand: String,
    var status: String?,
    val trialStatus: String?,
    val question2: String,
    val isQuestionAvailable: Boolean,

    val sku: String,
    private val in_cart: Boolean,
    val referralPoint: Int,
    val price: Int,
    val inventory: Int,
    val category: String,
    private val subcategory: String,
    private val collection: String,
    override val position: Int?

) : IdAndVersionFiledMarker {
    /**
     * Uses productId as id, keeps version at 0, fixes position at 0 and turns null strings into
     * empty ones. in_cart is true only when trialStatus is exactly "CART": null gives false, and
     * so does "cart", because the match is case-sensitive.
     */
    constructor(
        remoteModel: RewardProductItemNetworkModel, parentCollectionID: String,
        parentCollectionName: String,
        trialStatus: String?
    ) : this(
        id = remoteModel.productId,
        productId = remoteModel.productId,
        productName = remoteModel.productName.trim(),
        size = remoteModel.productSize ?: "",
        productImage = remoteModel.productImage ?: "",
        parentCollectionID = parentCollectionID,
        parentCollectionName = parentCollectionName,
        brand = remoteModel.brand ?: "",
        status = remoteModel.status,
        trialStatus = trialStatus,
        isQuestionAvailable = !remoteModel.question2.isNullOrBlank(),
        question2 = remoteModel.question2 ?: "",

        sku = remoteModel.sku,
        in_cart = trialStatus.equals(TrialOrderStatus.CART.name),
        referralPoint = remoteModel.referral_point ?: 0,
        price = remoteModel.price,
        inventory = remoteModel.inventory,
        category = remoteModel.category ?: "",
        subcategory = remoteModel.subcategory ?: "",
        collection = remoteModel.collection ?: "",
        position = 0
    )

    /**
     * Every instance reports the same view type, so the adapter sends all of them to this class's
     * onCreateViewHolder.
     */
    override val itemViewType: UiModelItemViewType
        get() = UiModelItemViewType.RewardProductItemUiModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // Passes false for attachToParent because RecyclerView attaches item views itself.
        val binding = RewardProductGridItemBinding.inflate(layoutInflater, parent, false)
        // The holder gets the shared interaction flow and scope, so UI events go out through them
        // instead of through this model.
        return RewardProductItemViewHolder(binding, interaction, lifecycleScope)
    }

    /**
     * Both casts throw if the adapter passes a holder or model of another type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        (holder as RewardProductItemViewHolder).bind(data as RewardProductItemUiModel)
    }

    /**
     * Expects the latest payload to be the model returned by getChangePayload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        // The change payload is the updated model itself
        (holder as RewardProductItemViewHolder).bind(payloads.last() as RewardProductItemUiModel)
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<RewardProductItemUiModel>() {
            override fun areItemsTheSame(oldItem: RewardProductItemUiModel, newItem: RewardProductItemUiModel): Boolean {
                // Items match only when both productId and trialStatus are equal. A product whose
                // trial status changes is diffed as a removal plus an insertion, not as a content
                // change.
                return oldItem.productId == newItem.productId && oldItem.trialStatus == newItem.trialStatus
            }

            override fun areContentsTheSame(oldItem: RewardProductItemUiModel, newItem: RewardProductItemUiModel): Boolean {
                // Relies on data class equality, so a change to any field, even a private one,
                // counts as changed content.
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: RewardProductItemUiModel,
                newItem: RewardProductItemUiModel
            ): RewardProductItemUiModel {
                // Returns the whole new model, which the payload overload of onBindViewHolder
                // takes from payloads.last().
                return newItem
            }
        }
    }

}
