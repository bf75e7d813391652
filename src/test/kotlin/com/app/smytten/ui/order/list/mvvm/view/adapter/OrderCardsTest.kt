/*
 * Binds an order card and a loader row outside any RecyclerView and checks that their events come
 * out, in order, as interaction types on one shared MutableStateFlow. A coroutine on
 * Dispatchers.Main.immediate collects the flow into `seen`, and the same scope is handed to both
 * rows. A StateFlow holds only its latest value, so the asserted order depends on each emission
 * being collected before the next one replaces it. The looper is idled before the final comparison
 * to run anything still queued.
 */
package com.app.smytten.ui.order.list.mvvm.view.adapter

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemOrderPreviousCardViewElementBinding
import com.app.smytten.databinding.LoaderBinding
import com.app.smytten.ui.order.list.mvvm.uimodels.OrderCardViewElementUiModel
import com.app.smytten.ui.order.list.mvvm.uimodels.OrderDeliveryDetailsUiModel
import com.app.smytten.ui.order.list.mvvm.uimodels.OrderDeliveryHelpTicketInfo
import com.app.smytten.ui.order.list.mvvm.uimodels.OrderStatusUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order list's card and loader rows, collected as a list screen collects (Main.immediate). */
@RunWith(RobolectricTestRunner::class)
class OrderCardsTest {

    @Test
    fun cardShowsTheOrderAndReportsTapsAndTheLoaderAsksForMore() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(act)
        // Starts at null, which the collector's let skips, so only real interactions reach `seen`.
        val flow = MutableStateFlow<UiInteractions?>(null)
        val seen = ArrayList<UiInteractionClick>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { flow.collect { it?.let { i -> seen += i.type } } }

        val inflater = LayoutInflater.from(act)
        val b = DataBindingUtil.inflate<ItemOrderPreviousCardViewElementBinding>(inflater, R.layout.item_order_previous_card_view_element, parent, false)
        val card = OrderCardPreviousListViewElement(b, flow, scope)
        card.bind(OrderCardViewElementUiModel(false, "Trial order", "ORD42", 5, true, true, true, true, true, 1,
            "a.png", "b.png", "c.png", "d.png", false, null, null,
            OrderStatusUiModel("Delivered", android.R.color.black, android.R.color.white),
            OrderDeliveryDetailsUiModel("Delivered on 2 Dec"), OrderDeliveryHelpTicketInfo(false, null, null, null), null, null))
        // The model carries "ORD42" and the card must show "#ORD42", so the card itself adds the
        // hash sign.
        assertEquals("#ORD42", b.tvOrderId.text.toString())
        assertEquals("Delivered", b.tvOrderStatus.text.toString())
        assertEquals(View.VISIBLE, b.cvProductRemainingCount.visibility)

        b.cvRoot.performClick()
        b.cvNeedHelp.performClick()
        // No tap is made on the loader: binding it alone must emit LOAD_MORE, which is why it
        // comes third, after the two card clicks.
        OrderListCardLoader(DataBindingUtil.inflate<LoaderBinding>(inflater, R.layout.loader, parent, false), flow, scope).bind()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(UiInteractionClick.ORDER_CLICK, UiInteractionClick.NEED_HELP, UiInteractionClick.LOAD_MORE), seen)
    }
}
