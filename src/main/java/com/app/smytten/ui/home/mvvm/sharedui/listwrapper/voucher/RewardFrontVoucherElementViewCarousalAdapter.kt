package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.voucher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.SmyttenReferralCouponMySubRowBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Horizontal adapter for voucher cards. Every holder gets the same interaction flow, scope and
 * parentPosition, so each click carries the outer row's index. Holders copy parentPosition when
 * they are created and on every full bind, so a later change reaches them when next bound.
 */
class RewardFrontVoucherElementViewCarousalAdapter constructor(
    private val _interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
    var parentPosition: Int
) : ListAdapter<RewardVoucherListElementUiModel, RewardFrontVoucherElementViewHolder>(
    RewardVoucherListElementUiModel.DIFF_UTIL
) {

    // region Declaration
    private val interaction by lazy { _interaction }
    // endregion

    init {
        // Stable ids let RecyclerView match cards across list updates.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardFrontVoucherElementViewHolder {
        return RewardFrontVoucherElementViewHolder(
            SmyttenReferralCouponMySubRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            _interaction,
            lifecycleScope,
            parentPosition
        )
    }

    /**
     * The element id's hash, widened to Long, so equal ids always give equal item ids.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    override fun onBindViewHolder(holder: RewardFrontVoucherElementViewHolder, position: Int) {
        holder.parentPosition = parentPosition
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: RewardFrontVoucherElementViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, this falls through to a full bind. Otherwise only
        // RewardVoucherListElementUiModel payloads go to publishUpdate, in order, and other
        // payload types are dropped.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val nowPayload = mutableListOf<RewardVoucherListElementUiModel>()
            payloads.forEach { if (it is RewardVoucherListElementUiModel) nowPayload.add(it) }
            nowPayload.forEach { holder.publishUpdate(it) }
        }
    }
}
