/*
 * Shows a swipeable stack of discoverable products inside one feed row, with a dot indicator
 * tracking the top card. A CardStackLayoutManager and a DiscoverableViewCarousalAdapter are
 * created lazily and attached in init. bind then updates the adapter's parent position, the header
 * and the list. The CardStackListener callbacks keep the indicator in step with the manager's
 * topPosition, taken modulo the adapter's item count.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.discoverable

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.RowIncludeShopDiscoverableBinding
import com.app.smytten.extra.loge
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class DiscoverableCarousalViewHolder(
    private val binding: RowIncludeShopDiscoverableBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root), CardStackListener {

    /**
     * Stacks from bottom right with two cards visible, a translation interval of 12 and no scaling
     * between them, a swipe threshold of 0.1 and a tilt of up to 20 degrees. Only horizontal
     * swipes are allowed, by hand or from code.
     */
    private val manager by lazy {
        CardStackLayoutManager(itemView.context, this).apply {
            setStackFrom(StackFrom.BottomAndRight)
            setVisibleCount(2)
            setTranslationInterval(12.toFloat())
            setScaleInterval(1.0f)
            setSwipeThreshold(0.1f)
            setMaxDegree(20.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(true)
            setCanScrollVertical(false)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
        }
    }

    /**
     * First built from init, while the holder is not yet bound, so bindingAdapterPosition is -1
     * and the starting parent position is 0; bind overwrites it.
     */
    private val rvAdapter by lazy {
        DiscoverableViewCarousalAdapter(
            interaction,
            lifecycleScope, bindingAdapterPosition + 1
        )
    }

    init {
        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = rvAdapter
        (binding.cardStackView.itemAnimator as? DefaultItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
    }

    fun bind(dataSet: ShopDiscoverableUiModel) {
        rvAdapter.setParentPosition(bindingAdapterPosition + 1)
        binding.piStackView.apply {
            setOrientation(0)
            // The indicator shows only when there is more than one product; a single card hides
            // it.
            visibility = if (dataSet.productList.size > 1) View.VISIBLE else View.GONE
        }
        binding.model = dataSet.headerData
        dataSet.headerData.titleColor?.toInt()?.let { binding.tvTitle.setTextColor(it) }
        dataSet.headerData.subtitleColor?.toInt()?.let { binding.tvSubtitle.setTextColor(it) }
        rvAdapter.submitList(dataSet.productList)
        // The indicator is set up 100 ms later on the main thread, because ListAdapter applies
        // submitted lists after diffing and itemCount and topPosition are read then. The itemCount
        // check keeps the modulo from dividing by zero on an empty list.
        Handler(
            Looper.getMainLooper()
        ).postDelayed({
            binding.piStackView.apply {
                setOrientation(0)
                dataSet.headerData.titleColor?.toInt()?.let { setSelectedDotColor(it) }
                setDotCount(rvAdapter.itemCount)
                if (rvAdapter.itemCount > 0) {
                    // E.g. topPosition 5 with 3 items selects dot 2.
                    setCurrentPosition(manager.topPosition % rvAdapter.itemCount)
                }
            }
        }, 100)

    }

    /**
     * Passes the drag ratio on so the indicator can slide between dots while a card is held.
     */
    override fun onCardDragging(
        direction: Direction,
        ratio: Float
    ) {
        binding.piStackView.apply {
            setDotCount(rvAdapter.itemCount)
            onPageScrolled(
                manager.topPosition % rvAdapter.itemCount, ratio
            )
        }
    }

    override fun onCardSwiped(direction: Direction) {
        binding.piStackView.apply {
            setDotCount(rvAdapter.itemCount)
            setCurrentPosition(manager.topPosition % rvAdapter.itemCount)
        }
    }

    override fun onCardRewound() {
    }

    /**
     * A drag released short of the threshold returns the indicator to the current top card.
     */
    override fun onCardCanceled() {
        binding.piStackView.setCurrentPosition(manager.topPosition % rvAdapter.itemCount)
    }

    override fun onCardAppeared(
        view: View,
        position: Int
    ) {
        binding.piStackView.apply {
            setDotCount(rvAdapter.itemCount)
            setCurrentPosition(manager.topPosition % rvAdapter.itemCount)
        }
        loge(position.toString())
        // Horizontal swiping stays enabled only while a further card exists
        manager.setCanScrollHorizontal(position < rvAdapter.itemCount - 1)
    }

    override fun onCardDisappeared(view: View, position: Int) {
        loge(position.toString())
    }
}
