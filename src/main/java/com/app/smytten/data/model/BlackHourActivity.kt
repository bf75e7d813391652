package com.app.smytten.data.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.ui.shop.ancherbrand.ShopAnchorBrandActivity
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The black-hour sale page. Its collector asks for the same things a brand's shop page does (the
 * gift popup of a product, a cart add, a magic-card route), so it is that page with the open
 * popup position and the holders its emit* functions extend. Nothing in the app opens it.
 */
class BlackHourActivity : ShopAnchorBrandActivity() {

    /** Position of the product whose popup is open; -1 when none is. */
    private var openPosition = -1

    fun setOpenPosition(position: Int) {
        openPosition = position
    }

    /** The sale page's row holders that send banner taps; the rows themselves are the shop front. */
    class ShopFrontAdapter {
        class BannerViewCarousalViewHolder(view: View, val interaction: MutableSharedFlow<UiInteractions>) :
            RecyclerView.ViewHolder(view)

        class DealOfDayViewHolder(view: View, val interaction: MutableSharedFlow<UiInteractions>) :
            RecyclerView.ViewHolder(view)
    }

    /** Products inside a sale collection; their taps go out on [interaction]. */
    class InnerProductCollectionElementAdapter {
        val interaction = MutableSharedFlow<UiInteractions>()
    }
}
