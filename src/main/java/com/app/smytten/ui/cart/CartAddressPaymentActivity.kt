package com.app.smytten.ui.cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnItemClickListener
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.ResponseAddressDetail
import com.app.smytten.data.model.ResponsePaymentList
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.extra.CODE
import com.app.smytten.extra.warn
import com.app.smytten.ui.cart.address.AddAddressActivity
import com.app.smytten.ui.cart.address.AddressListAdapter
import com.app.smytten.ui.cart.payment.BasePaymentActivity
import com.app.smytten.util.BaseActivity
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The checkout step after the cart (CartsActivity passes "black_box_id"): the user's addresses
 * through AddressListAdapter (each row deleted, made default or edited in AddAddressActivity, where
 * a new one is added too), then the order for the chosen one. An address the server can't
 * serve shows AddressErrorDialog; an order is paid through BasePaymentActivity's gateway screen,
 * and a payment that comes back unpaid shows PaymentErrorBottomSheet. Cash on delivery asks
 * first through the same sheet in its COD form, whose left button comes back to [continueCod].
 */
class CartAddressPaymentActivity : BaseActivity() {

    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    val viewModel: CartPaymentViewModel by viewModels { factory }
    val adapter = AddressListAdapter()
    private var address: ResponseAddressDetail? = null
    private var paymentMode = "razorpay"

    companion object {}

    override fun getRoot(): View? = findViewById(R.id.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cart_address_payment_activity)
        // setData reports the default address with a null view; a tap reports the row or the
        // row's button that was tapped.
        adapter.onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val row = adapter.list.getOrNull(position)
                val addresses = viewModels.userRepository
                when (view?.id) {
                    R.id.iv_delete -> addresses.deleteAddress(row?.id ?: return, done { adapter.remove(position) })
                    R.id.btn_set_default -> addresses.makeDefaultAddress(row?.id ?: return, done { load() })
                    R.id.btn_edit_address -> AddAddressActivity.start(this@CartAddressPaymentActivity, row)
                    else -> address = if (view == null) adapter.list.firstOrNull { it.selected || it.is_default == true } else row
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_address).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<View>(R.id.btn_pay).setOnClickListener { paymentMode = "razorpay"; openPayment() }
        findViewById<View>(R.id.btn_cod).setOnClickListener {
            PaymentErrorBottomSheet.show(supportFragmentManager, true, ResponsePaymentList.Popup().apply {
                header = "Pay on delivery?"
                subtitle = "Prepaid orders ship sooner."
            }, "")
        }
        findViewById<View>(R.id.btn_add_address).setOnClickListener { AddAddressActivity.start(this, null) }
        load()
    }

    private fun load() = viewModel.addresses { adapter.setData(it) }

    /** What the server answers to a change of an address: [onDone] once taken, else its message. */
    private fun done(onDone: () -> Unit) = object : OnApiResponseListener<BaseResponse> {
        override fun onResponseComplete(response: BaseResponse?, identifier: Int) = onDone()
        override fun onResponseError(message: String?, code: Int, identifier: Int) = warn(message, getRoot())
    }

    /** Checks the cart out to the chosen address and opens the gateway for the order. */
    fun openPayment() {
        val chosen = address ?: return warn("Please choose an address", getRoot())
        viewModel.checkout(chosen, intent?.getStringExtra("black_box_id"), false) { order, message ->
            when {
                order == null -> warn(message ?: "Something went wrong.", getRoot())
                order.pincode_error != null -> AddressErrorDialog.show(supportFragmentManager, order.pincode_error!!)
                else -> BasePaymentActivity.start(this, BasePaymentActivity.getIntent(this,
                    com.google.gson.Gson().toJsonTree(order), paymentMode, (order.payable ?: 0).toString(), 0,
                    paymentMode == "cod", null, viewModel.score, isReward = false))
            }
        }
    }

    fun continueCod() {
        paymentMode = "cod"
        openPayment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BasePaymentActivity.CODE && resultCode == RESULT_CANCELED) {
            PaymentErrorBottomSheet.show(supportFragmentManager, false, null, data?.getStringExtra("errorMessage").orEmpty())
        }
        if (requestCode == AddAddressActivity.CODE && resultCode == RESULT_OK) load()
    }
}
