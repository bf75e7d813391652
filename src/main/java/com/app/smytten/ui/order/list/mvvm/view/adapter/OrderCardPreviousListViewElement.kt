/*
 * Fills a RecyclerView row for a previous order from an OrderCardViewElementUiModel and turns taps
 * on it into events. bind sets the order header, up to four product thumbnails plus a
 * remaining-count tile, the refund message, the status, the delivery date, the help ticket and the
 * referral block, and hands the status and ticket parts to two private helpers. Taps on the card
 * and on the help button are pushed into the interaction StateFlow on the given scope and then
 * cleared to null. That flow is shared state that every row writes to.
 */
package com.app.smytten.ui.order.list.mvvm.view.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.databinding.ItemOrderPreviousCardViewElementBinding
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setHtml
import com.app.smytten.extra.setSmyttenBucksLogo
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.parseColor
import com.app.smytten.ui.order.list.mvvm.uimodels.OrderCardViewElementUiModel
import com.app.smytten.ui.order.list.mvvm.uimodels.OrderDeliveryHelpTicketInfo
import com.app.smytten.ui.order.list.mvvm.uimodels.OrderStatusUiModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class OrderCardPreviousListViewElement(
    private val binding: ItemOrderPreviousCardViewElementBinding,
    private val interaction: MutableStateFlow<UiInteractions?>,
    private val lifecycleScope: CoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs each time a recycled holder is bound, so every view state is set on every call.
     * setOnClickListener keeps only the last listener, so the listeners are replaced rather than
     * stacked.
     */
    fun bind(dataSet: OrderCardViewElementUiModel) {

        listOf(binding.cvRoot).forEach { view ->
            view.setOnClickListener {
                // The emission runs on the main dispatcher inside the given scope. tryEmit on a
                // MutableStateFlow always succeeds, so its result is not checked.
                lifecycleScope.launch(Dispatchers.Main) {
                    interaction.tryEmit(
                        UiInteractions(
                            type = UiInteractionClick.ORDER_CLICK, data = dataSet
                        )
                    )
                    // Suspend so a dispatched collector sees the click before it is reset.
                    yield()
                    // Reset so the same interaction can be emitted again
                    interaction.tryEmit(null)
                }
            }
        }

        // Same emit, yield and reset sequence as the card click, carrying the NEED_HELP type with
        // the same model as data.
        binding.cvNeedHelp.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                interaction.tryEmit(
                    UiInteractions(
                        type = UiInteractionClick.NEED_HELP, data = dataSet
                    )
                )
                yield()
                interaction.tryEmit(null)
            }
        }

        // isLuxeOrder is nullable: null and false both show the plain order type and only true
        // shows the luxe label, so exactly one of the two is visible.
        binding.tvOrderType.isVisible = dataSet.isLuxeOrder != true
        binding.tvOrderLuxe.isVisible = dataSet.isLuxeOrder == true
        binding.tvOrderType.text = dataSet.orderType

        binding.tvOrderId.text = "#${dataSet.orderId}"

        // The count both picks the plural form and fills the placeholder, e.g. 1 gives the
        // singular string and 3 the plural one with 3 in it.
        binding.tvOrderProductCount.text = binding.root.resources.getQuantityString(
            R.plurals.product_count,
            dataSet.productCount,
            dataSet.productCount
        )

        // isInvisible keeps the slot's space, so absent products leave gaps instead of shifting
        // the other thumbnails.
        binding.cvProduct1.isInvisible = dataSet.isFirstProductAvailable.not()
        binding.cvProduct2.isInvisible = dataSet.isSecondProductAvailable.not()
        binding.cvProduct3.isInvisible = dataSet.isThirdProductAvailable.not()
        binding.cvProduct4.isInvisible = dataSet.isFourthProductAvailable.not()
        binding.cvProductRemainingCount.isInvisible = dataSet.isRemainingCountAvailable.not()

        binding.tvProductRemainingCount.text = binding.root.resources.getQuantityString(
            R.plurals.remaining_product_count,
            dataSet.remainingCount,
            dataSet.remainingCount
        )

        // Images load only for shown slots. A hidden slot is not cleared and may still hold a
        // picture from an earlier bind.
        if (dataSet.isFirstProductAvailable) {
            binding.ivProduct1.loadImage(
                dataSet.firstProduct,
            )
        }

        if (dataSet.isSecondProductAvailable) {
            binding.ivProduct2.loadImage(
                dataSet.secondProduct,
            )
        }

        if (dataSet.isThirdProductAvailable) {
            binding.ivProduct3.loadImage(
                dataSet.thirdProduct,
            )
        }

        if (dataSet.isFourthProductAvailable) {
            binding.ivProduct4.loadImage(
                dataSet.fourthProduct,
            )
        }

        binding.incOrderRefundInfo.root.isVisible = dataSet.isMessageAvailable

        // The text is set even when the block is hidden, and toString on a null message yields the
        // text null.
        binding.incOrderRefundInfo.tvRefundAmount.setSmyttenBucksLogo(dataSet.message.toString())
        // Background uses the message colour with a low alpha prefix
        (dataSet.messageColor?.replace("#", "#1A"))?.let {
            // Example: #FF8800 becomes #1AFF8800, the same colour with alpha 0x1A in front.
            binding.incOrderRefundInfo.cvRefundInfo.setBgColor(it)
        }
        // With a null messageColor neither colour is set, so a recycled view keeps the colours
        // from its last bind.
        dataSet.messageColor?.let {
            binding.incOrderRefundInfo.tvRefundAmount.setTextColor(it.parseColor())
        }

        bindOrderStatusUiModel(dataSet.orderStatus)
        binding.tvDeliveryDate.setHtml(dataSet.orderDeliveryDetails.deliveryDate)

        bindHelpTicketInfo(dataSet.ticketInfo)

        // Card visibility depends only on the title, while the subtitle line has its own check, so
        // a card with a title but a blank subtitle shows just the title.
        binding.cvReferralPaymentInfo.isVisible = dataSet.referralInfoTitle.isNullOrBlank().not()
        binding.tvReferralSubTitle.text = dataSet.referralInfoSubtitle
        binding.tvReferralSubTitle.isVisible = dataSet.referralInfoSubtitle.isNullOrBlank().not()

        dataSet.referralInfoTitle?.let {
            binding.tvReferralTitle.setSmyttenBucksLogo(it)
        }

    }

    /**
     * Copies the ticket fields into the included ticket layout. The texts are written even when
     * isTicketAvailable hides it.
     */
    private fun bindHelpTicketInfo(info: OrderDeliveryHelpTicketInfo) {
        binding.incOrderHelpTicketInfo.root.isVisible = info.isTicketAvailable
        binding.incOrderHelpTicketInfo.tvTicketTitle.text = info.ticketDesc
        binding.incOrderHelpTicketInfo.tvTicketRaiseDate.text = info.ticketCreateDate
        binding.incOrderHelpTicketInfo.tvTicketNo.text = info.tickedId

    }


    /**
     * orderStatusTextColor and orderStatusTextBgColor are colour resource ids, resolved against
     * the row's context before they are applied.
     */
    private fun bindOrderStatusUiModel(model: OrderStatusUiModel) {
        binding.tvOrderStatus.text = model.orderStatus

        binding.tvOrderStatus.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                model.orderStatusTextColor
            )
        )
        binding.cvOrderStatus.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                model.orderStatusTextBgColor
            )
        )
    }
}
