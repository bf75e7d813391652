package com.app.smytten.ui.cart.payment

import androidx.lifecycle.ViewModel
import com.app.smytten.callbacks.BaseCodeJsonViewModelListener
import com.app.smytten.data.repositories.OrderRepository

/**
 * Payment confirmation for BasePaymentActivity. Payment gateways are not rebuilt and the tree has
 * no order-confirmation service, so this stand-in answers every confirmation unpaid: error type
 * 1, which ends the payment screen with the message. Cancelling an unconfirmed order has nothing
 * to undo.
 */
class PaymentViewModel(private val orderRepository: OrderRepository) : ViewModel() {

    var discount = 0
    var cod = false

    private fun unpaid(listener: BaseCodeJsonViewModelListener) {
        listener.onError(1, "Your payment could not be confirmed.")
    }

    fun confirmPayTM(params: HashMap<String, String>, listener: BaseCodeJsonViewModelListener) = unpaid(listener)

    fun confirmRazorPay(orderId: String, paymentId: String, signature: String, listener: BaseCodeJsonViewModelListener) =
        unpaid(listener)

    fun confirmUPI(response: String, listener: BaseCodeJsonViewModelListener) = unpaid(listener)

    fun confirmSimpl(orderId: String, token: String, listener: BaseCodeJsonViewModelListener) = unpaid(listener)

    fun confirmCOD(primaryId: String, listener: BaseCodeJsonViewModelListener) = unpaid(listener)

    fun cancelOrder(primaryId: String) {}
}
