/*
 * Base holder for shop grid cards that turns taps into UiInteractions and emits them on the shared
 * flow from the main dispatcher within the given scope. Positions are sent as
 * bindingAdapterPosition plus one, so the first item reports 1. It keeps its own wishlist flag:
 * setFavorite seeds it at bind time and clickedFav flips it on each heart tap, animating the heart
 * before the event goes out.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.list

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.network.APICallBack
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class ShopProductGridListItemElementViewHolder(
    private val binding: View,
    val interaction: MutableSharedFlow<UiInteractions>,
    private val lifecycleScope: CoroutineScope
) : RecyclerView.ViewHolder(binding) {

    /**
     * Starts false until setFavorite runs; only setFavorite and clickedFav change it.
     */
    private var isFavorite = false

    fun setFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

    fun clicked(type: UiInteractionClick, model: ShopProductElementUiModel) {
        lifecycleScope.launch(Dispatchers.Main) {
            interaction.emit(
                UiInteractions(
                    type,
                    model,
                    position = bindingAdapterPosition.plus(1)
                )
            )
        }
    }

    /**
     * iv must be an ImageView or the cast throws. The emitted model carries the state from before
     * the tap: tapping an unsaved item sends isFavorite false, flips the holder to true and, when
     * online, plays the animation and then shows the red heart.
     */
    fun clickedFav(iv: View, type: UiInteractionClick, model: ShopProductElementUiModel) {
        val view = iv as ImageView

        // Delay before reporting the click so the wishlist animation can play
        var circleProgressDuration = 0
        model.isFavorite = isFavorite
        // The card is not bound again after the answer, so the holder keeps the toggled state
        // itself; otherwise a second tap would ask to add again.
        isFavorite = !isFavorite
        // Only an add made while online animates; a removal or an offline tap keeps the delay at
        // 0, so the event is posted at once.
        if (APICallBack.hasConnection && !model.isFavorite) {
            circleProgressDuration = 500
            view.setImageDrawable(
                AnimatedVectorDrawableCompat.create(
                    itemView.context,
                    R.drawable.avd_wishlist_selector
                )
            )
            val drawable: Drawable = view.drawable
            (drawable as Animatable).start()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            // Offline, the icon is left as it was, but the event is still emitted and the holder's
            // flag has already flipped.
            if (APICallBack.hasConnection) {
                view.setImageResource(if (!model.isFavorite) R.drawable.ic_red_heart else R.drawable.ic_heart_wishlist)
            }
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.emit(
                    UiInteractions(
                        type,
                        model,
                        position = bindingAdapterPosition.plus(1)
                    )
                )
            }
        }, circleProgressDuration.toLong())
    }

}
