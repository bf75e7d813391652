/*
 * Base screen for every payment gateway. The companion packs checkout JSON and payment extras into
 * an intent and picks the gateway subclass to launch. On create, the extras are copied into fields
 * and the view model, and cash-on-delivery or zero-amount orders are confirmed at once. Subclasses
 * call a confirm method once their gateway returns; it shows a pending dialog and passes this
 * activity to the view model as the callback. Outcomes arrive through onComplete, onError or a
 * local broadcast. Each of these paths can clear the stored cart and open a confirmation screen.
 */
package com.app.smytten.ui.cart.payment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.smytten.R
import com.app.smytten.callbacks.BaseCodeJsonViewModelListener
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseCartCheckout
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.enums.PrefsKey
import com.app.smytten.extra.CODE
import com.app.smytten.extra.logd
import com.app.smytten.extra.loge
import com.app.smytten.extra.parseInt
import com.app.smytten.extra.showAlertExit
import com.app.smytten.ui.cart.confirmed.LuxeCartConfirmation
import com.app.smytten.ui.cart.confirmed.OrderConfirmationActivity
import com.app.smytten.ui.smyttenbucks.cart.ReferralCartOrderConfirmDialogFragment
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

open class BasePaymentActivity : BaseActivity(), BaseCodeJsonViewModelListener {

    companion object {
        fun start(act: Activity, intent: Intent) {
            // The launch uses request code CODE, so the caller receives this activity's result in
            // its own onActivityResult.
            act.startActivityForResult(intent, CODE)
        }

        fun getIntent(
            ctx: Context,
            checkout: JsonElement?,
            paymentMode: String?,
            payment: String?,
            discount: Int,
            cod: Boolean,
            simpl_token: String?,
            score: Int,
            from: String = "",
            isReward: Boolean
        ): Intent {
            // Gson writes a null checkout as the literal "null", which init later parses back to a
            // null checkout.
            val json = Gson().toJson(checkout)
            val intent = Intent().apply {
                putExtra("json", json)
                putExtra("paymentMode", paymentMode)
                putExtra("payment", payment)
                putExtra("discount", discount)
                putExtra("score", score)
                putExtra("cod", cod)
                putExtra("simplToken", simpl_token)
                putExtra("isReward", isReward)
                putExtra("from", from)
            }
            // Only a non-"0" amount reaches a named gateway. For example, "paytm" with payment "0"
            // falls through to RazorPayActivity, as does any other mode such as "cod"; init then
            // confirms those orders directly instead.
            return when {
                paymentMode == "paypal" && payment != "0" -> Intent(ctx, PaypalActivity::class.java).putExtras(intent)
                paymentMode == "paytm" && payment != "0" -> Intent(ctx, PayTMActivity::class.java).putExtras(intent)
                paymentMode == "upi" && payment != "0" -> Intent(ctx, PaytmUpiActivity::class.java).putExtras(intent)
                else -> Intent(ctx, RazorPayActivity::class.java).putExtras(intent)
            }
        }
    }
    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    val viewModel: PaymentViewModel by viewModels { factory }

    /**
     * This is read lazily from the launch intent, so it is only available once the activity has
     * its intent.
     */
    val isReward: Boolean by lazy {
        intent?.getBooleanExtra("isReward", false) ?: false
    }
    var paymentMode: String = ""
        private set
    var payment: String = ""
        private set
    private var from: String = ""
    private var cod: Boolean = false
    var checkout: ResponseCartCheckout.Content? = null
        private set
    var errorMsg: String = ""

    override fun getRoot(): View = findViewById(R.id.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set to canceled first, so finishing or pressing back before any success
        // reports cancellation to the caller.
        setResult(Activity.RESULT_CANCELED)
        setContentView(R.layout.loader_layout)
        // The root view is hidden, so the loader layout stays blank until a subclass shows its own
        // content.
        findViewById<View>(R.id.root).visibility = View.GONE
        // Deep-link launches with data are not initialised here
        if (intent.action != Intent.ACTION_VIEW || intent.data == null) {
            init()
        }
    }

    /**
     * The extras are applied only when present. A missing "payment" leaves the field at its empty
     * default, which the blank check below turns into an exit alert before any JSON is parsed.
     */
    fun init() {
        var discount = 0
        intent?.extras?.let {
            discount = it.getInt("discount")
            it.getString("payment")?.let { payment = it }
            it.getString("paymentMode")?.let { paymentMode = it }
            it.getString("from")?.let { from = it }
            cod = it.getBoolean("cod")
        }
        viewModel.discount = discount
        viewModel.cod = cod
        if (payment.isBlank()) {
            showAlertExit(this, "Something went wrong.")
            return
        }
        val gson = Gson()
        checkout = gson.fromJson(
            intent?.extras?.getString("json"),
            ResponseCartCheckout.Content::class.java
        )
        // A checkout without primary_id still sends the confirmation, using an empty id.
        if (paymentMode == "cod" || payment == "0") {
            confirmCOD(checkout?.primary_id ?: "")
        }
    }

    fun confirmPayTM(primaryId: HashMap<String, String>) {
        startPendingScreen()
        viewModel.confirmPayTM(primaryId, this)
    }

    fun confirmRazorPay(
        orderId: String,
        paymentId: String,
        signature: String
    ) {
        startPendingScreen()
        viewModel.confirmRazorPay(orderId, paymentId, signature, this)
    }

    fun confirmUPI(response: String) {
        startPendingScreen()
        viewModel.confirmUPI(response, this)
    }

    fun confirmSimpl(orderId: String, token: String) {
        startPendingScreen()
        viewModel.confirmSimpl(orderId, token, this)
    }

    private fun confirmCOD(primaryId: String) {
        loading(true)
        viewModel.confirmCOD(primaryId, this)
    }

    /**
     * The dialog is shown after a 100 ms post to the main looper. A response arriving sooner will
     * not find it by its "pending_order" tag.
     */
    private fun startPendingScreen() {
        Handler(Looper.getMainLooper()).postDelayed({
            OrderPendingDialogFragment.show(supportFragmentManager)
        }, 100)
    }

    override fun onComplete(data: JsonElement?, tag: String?) {
        // The loader is hidden before routing, whether or not data is null.
        loading(false)
        loadCartData(data)
    }

    override fun onError(errorType: Int?, message: String?) {
        loading(false)
        // Type 1 ends the screen with an alert. Any other type, including null, is forwarded to
        // the pending dialog if one is showing, and is otherwise ignored.
        if (errorType == 1) {
            if (errorMsg.isBlank() || message.isNullOrBlank()) {
                showAlertExit(this, message)
            } else {
                // When errorMsg has been preset, it is used together with the server message
                // instead of the message alone.
                showAlertExit(this, errorMsg, "Ok", message)
            }
        } else {
            supportFragmentManager.findFragmentByTag("pending_order")?.let {
                if (it is OrderPendingDialogFragment) {
                    it.update(errorType)
                }
            }
        }
    }

    /**
     * Gateway-side failures use this overload. It asks the server to cancel the order by
     * primary_id, then finishes with a canceled result carrying errorCode, which falls back to 0
     * when null, and a fixed message.
     */
    fun onError(msg: String?, code: Int? = 0) {
        msg?.let(::logd)
        viewModel.cancelOrder(primaryId = checkout?.primary_id ?: "")
        val data = Intent().apply {
            putExtra("errorCode", code ?: 0)
            putExtra("errorMessage", "We were unable to verify your payment, or maybe you accidentally clicked on the back button.")
        }
        setResult(Activity.RESULT_CANCELED, data)
        this.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logd("onActivityResult: $resultCode $requestCode $paymentMode")
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only between onResume and onPause, so status broadcasts sent
        // while the activity is paused are not delivered.
        val ifilter = IntentFilter().apply {
            addAction("TRANSACTION_CHANGE")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(myBroadcast, ifilter)
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myBroadcast)
    }

    private fun loadCartData(data: JsonElement?) {
        // The cart count and stored items are cleared before the null check, so even an empty
        // response empties the local cart.
        myPrefs.set(PrefsKey.CART_COUNT, 0)
        CartItemStore.clear(myPrefs)
        if (data != null) {
            loge(data)
            supportFragmentManager.findFragmentByTag("pending_order")?.let {
                if (it is OrderPendingDialogFragment) {
                    it.close()
                }
            }
            // A response with a "data" member opens the order confirmation. Without it, the
            // response is treated as a referral order: the result becomes RESULT_OK and the
            // referral dialog gets the whole JSON.
            if (data.asJsonObject.get("data") != null) {
                val json = data.asJsonObject.get("data").toString()
                startOrderConfirmation(json)
            } else {
                setResult(RESULT_OK)
                val json = data.toString()
                ReferralCartOrderConfirmDialogFragment.show(supportFragmentManager, json)
            }
        }
    }

    private fun startOrderConfirmation(json: String) {
        // The prefix check ignores case, so a from value such as "LUXE_cart" also opens the luxe
        // confirmation.
        if (from.startsWith("luxe_", true)) {
            LuxeCartConfirmation.start(this, json, from)
        } else {
            OrderConfirmationActivity.start(this, json, isReward)
        }
    }

    // Receives transaction status updates: 0 confirms the order, 9 updates the pending dialog
    private val myBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            val fragment = supportFragmentManager.findFragmentByTag("pending_order")
            // A missing status extra yields 8, which matches neither branch below, so only the
            // cart is cleared.
            val status = intent?.extras?.getString("status")?.parseInt() ?: 8

            // The cart is cleared for every status, including ones with no branch.
            myPrefs.set(PrefsKey.CART_COUNT, 0)
            CartItemStore.clear(myPrefs)
            when (status) {
                0 -> {
                    (fragment as? OrderPendingDialogFragment)?.close()
                    // The confirmation receives the broadcast's "data" string, or an empty string
                    // if that extra is absent.
                    intent?.extras?.let { startOrderConfirmation(it.getString("data") ?: "") }
                }
                9 -> {
                    (fragment as? OrderPendingDialogFragment)?.update(status)
                }
            }
        }
    }
}
