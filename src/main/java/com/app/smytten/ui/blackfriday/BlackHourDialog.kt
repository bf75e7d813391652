/*
 * Shows a promotional pop-up for one product and lets the user add that product to either the shop
 * cart or the trial cart. The companion `show` sets the pop-up content, cart flag, shop flag and
 * product as plain fields, and puts the optional result receiver in the arguments. When the view
 * is created, it is drawn either in the call-to-action state or in the already-in-cart state. A
 * button tap sends the product through `addToCartShop` or `addToCartTrial`, sometimes after a
 * question dialog. The view model callbacks report the outcome to the receiver and then either
 * switch the dialog to the cart state with confetti or dismiss it.
 */
package com.app.smytten.ui.blackfriday

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.callbacks.BaseStringViewModelListener
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseAddToCartTrial
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.LayoutBlackHourDialogBinding
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.setBgColor
import com.app.smytten.extra.setTxtColor
import com.app.smytten.extra.warn
import com.app.smytten.ui.blackhour.BlackHourViewModel
import com.app.smytten.ui.dialog_fragments.BaseDialogFragment
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.viewholders.TimerDelayViewModel
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.util.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BlackHourDialog : BaseDialogFragment(), KodeinAware {
     override val kodein by kodein()

    /**
     * Set by `show` before the dialog appears and never read from arguments, so these values live
     * only in the fragment fields.
     */
    var popUp: BlackFridayPopUpDetail.Content? = null
    /**
     * True means the product is already added. It is set after a successful add so the button
     * guard ignores further taps.
     */
    var addToCart: Boolean? = null
    var isShop: Boolean? = null
    /**
     * Untyped on purpose of dispatch: the click handler and `dialogCallback` branch on its runtime
     * class, and a product of any other class makes the button do nothing.
     */
    var product: Any? = null
    private val factory: CommonViewModelFactory by instance()
    /**
     * Both view models are scoped to this fragment and built by the injected factory.
     */
    val viewModel: BlackHourViewModel by viewModels{ factory }
    val tickerViewModel: TimerDelayViewModel by viewModels { factory }
    private val firebaseAnalyticsEvent by instance<FirebaseAnalyticsEvent>()
    private val singularAnalyticsWrapper by instance<SingularAnalyticsWrapper>()
    private val moEngageAnalyticsWrapper by instance<MoEngageAnalyticsWrapper>()
    private val metaAnalyticsWrapper by instance<MetaAnalyticsWrapper>()

    /**
     * Assigned in `onCreateView` and only nullable-accessed afterwards, so every UI update quietly
     * does nothing when there is no binding.
     */
    var mBinding: LayoutBlackHourDialogBinding? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setWindowAttribute(true)
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.layout_black_hour_dialog, container, false
        )
        // Tying the binding to the view lifecycle lets any LiveData used in the layout stop
        // updating once the view is destroyed.
        mBinding?.setLifecycleOwner(viewLifecycleOwner)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.data = popUp
        // Either flag selects the cart state. For example, with `inCart` false but `showAddCart`
        // true, the button takes the pop-up background colour with white text and confetti plays.
        if (popUp?.inCart == true || addToCart == true) {
            mBinding?.clBtn?.setBgColor(popUp?.bgColor)
            mBinding?.tvTryNow?.setTxtColor("#FFFFFF")
            mBinding?.tvTryNow?.text = popUp?.cta_text
            mBinding?.tvTitle?.text = popUp?.cart_title
            showConfetti()
        } else {
            mBinding?.clBtn?.setBgColor(popUp?.ctaColor)
            mBinding?.tvTryNow?.setTxtColor(popUp?.bgColor)
            // A null `isShop` counts as trial, giving "Try Now".
            mBinding?.tvTryNow?.text = if (isShop == true) "Add to cart" else "Try Now"
            mBinding?.tvTitle?.text = popUp?.title
        }
        // A tap anywhere on the root closes the dialog without sending any result.
        mBinding?.clRoot?.setOnClickListener {
            dialog?.dismiss()
        }

        mBinding?.clBtn?.setOnClickListener {
            if (popUp?.inCart == true || addToCart == true) return@setOnClickListener
            // The two casts are tried one after another. A product of neither type triggers no
            // cart call.
            if (isShop == true) {
                (product as? ResponseProductDetail)?.let {
                    addToCartShop(it.id, it.sku, it.price)
                }
                (product as? ShopProductElementUiModel)?.let {
                    addToCartShop(it.id, it.sku, it.price)
                }
            } else {
                // Products with a second question are asked first, the rest go straight to the cart
                if (product is TrialProductDetail) (product as? TrialProductDetail)?.let {
                    if (!it.question2.isNullOrBlank())
                        context?.let { context -> TrialQuesDialog(context,it,0,dialogCallback).show() }
                    else addToCartTrial(it.id, it.sku ?: "",it.price ?: 0)
                }
                else if (product is ResponseDiscoverProduct) (product as? ResponseDiscoverProduct)?.let {
                    if (!it.question2.isNullOrBlank())
                        context?.let { context -> TrialQuesDialog(context,it,0,dialogCallback).show() }
                    else addToCartTrial(it.id ?: -1, it.sku_id ?: "",it.price ?:0)
                }
                else if (product is TrialProductElementUiModel) try {
                    (product as? TrialProductElementUiModel)?.let {
                        if (!it.question2.isNullOrBlank())
                            context?.let { context -> TrialQuesDialog(context,it,0,dialogCallback).show() }
                        else addToCartTrial(it.productId.toIntOrNull() ?: -1, it.sku,it.price)
                    }
                }catch (e : Exception) {
                    (product as? TrialProductElementUiModel)?.let { addToCartTrial(-1, it.sku,it.price) }
                }
            }
        }
    }

    /**
     * Delegates to `viewModel.cartUpdate`. On success it sends `RESULT_OK` with the parsed id to
     * the receiver and redraws the dialog in place as the cart state. On error it shows the
     * message, sends `RESULT_CANCELED` and dismisses. The id is parsed from the string, so "42"
     * gives 42 while null or "x" gives -1.
     */
    fun addToCartShop(productId: String?, sku: String?, price: Int?) {
        viewModel.cartUpdate(
            productId,
            sku,
            price,
            object :
                BaseStringViewModelListener {
                override fun onComplete(result: String?) {
                    // The receiver is read again from arguments on each result. When `show` was
                    // given no receiver, no result is sent, but the UI still changes.
                    val receiver: ResultReceiver? = arguments?.getParcelable<MyResultReceiver>("mReceiver")
                    val bundle = Bundle()
                    bundle.putInt("id", productId?.toIntOrNull() ?: -1)
                    receiver?.send(Activity.RESULT_OK, bundle)
                    // Set before the redraw so that the click guard now treats the product as in
                    // the cart.
                    addToCart = true
                    mBinding?.clBtn?.setBgColor(popUp?.bgColor)
                    mBinding?.tvTryNow?.setTxtColor("#FFFFFF")
                    mBinding?.tvTryNow?.text = popUp?.cta_text
                    mBinding?.tvTitle?.text = popUp?.cart_title
                    showConfetti()
                }

                override fun onError(message: String?) {
                    message?.let { warn(it, mBinding?.root) }
                    val receiver: ResultReceiver? = arguments?.getParcelable<MyResultReceiver>("mReceiver")
                    val bundle = Bundle()
                    bundle.putInt("id", productId?.toIntOrNull() ?: -1)
                    receiver?.send(Activity.RESULT_CANCELED, bundle)
                    dismiss()
                }
            }
        )
    }

    /**
     * Like `addToCartShop`, but it uses the trial cart call. It also adds the serialized response
     * under "response" on success, or the message under "error" on failure, to the bundle sent to
     * the receiver.
     */
    fun addToCartTrial(productId: Int, sku: String, price: Int) {
        viewModel.addToTrialCart(
            productId, sku, price,
            object : BaseModelCodeViewModelListener<ResponseAddToCartTrial> {
                override fun onComplete(model: ResponseAddToCartTrial?) {
                    val receiver: ResultReceiver? = arguments?.getParcelable<MyResultReceiver>("mReceiver")
                    val bundle = Bundle()
                    bundle.putInt("id", productId)
                    // Gson turns a null model into the text "null", so the key is always present
                    // on success.
                    bundle.putString("response", Gson().toJson(model))
                    receiver?.send(RESULT_OK, bundle)
                    addToCart = true
                    mBinding?.clBtn?.setBgColor(popUp?.bgColor)
                    mBinding?.tvTryNow?.setTxtColor("#FFFFFF")
                    mBinding?.tvTryNow?.text = popUp?.cta_text
                    mBinding?.tvTitle?.text = popUp?.cart_title
                    showConfetti()
                }

                override fun onError(code: Int?, message: String?) {
                    message?.let { warn(it, mBinding?.root) }
                    val receiver: ResultReceiver? = arguments?.getParcelable<MyResultReceiver>("mReceiver")
                    val bundle = Bundle()
                    bundle.putInt("id", productId)
                    bundle.putString("error", message)
                    receiver?.send(RESULT_CANCELED, bundle)
                    dismiss()
                }
            }
        )
    }

    /**
     * Makes the animation view visible, loads the confetti gif into it, and then waits on the
     * ticker LiveData. This needs a created view, because `viewLifecycleOwner` throws when called
     * without one.
     */
    fun showConfetti() {
        mBinding?.ivAnimation?.visibility = View.VISIBLE
        mBinding?.ivAnimation?.let {
            Glide.with(this).asGif()
                .load("https://media-cdn.example/shop_store/1699013354_black_hour_confetti.gif")
                .listener(ConfettiListener())
                .into(it)
        }
        // Only a value of exactly 2 reacts, and null or any other value is ignored. The observer
        // is removed automatically when the view is destroyed.
        tickerViewModel.ticker.observe(viewLifecycleOwner){
            if (it != null && it == 2) {
                mBinding?.ivAnimation?.visibility = View.GONE
                closeDialog()
            }
        }
    }

    /**
     * Adds a further ticker observer that dismisses on 2. LiveData hands a new active observer the
     * latest value, so when this is called from the ticker callback, the 2 already stored is
     * delivered right away.
     */
    fun closeDialog() {
        tickerViewModel.ticker.observe(viewLifecycleOwner){
            if (it != null && it == 2) dismiss()
        }
    }

    // Leaves the result handling of the confetti gif to Glide
    private class ConfettiListener : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>?,
            isFirstResource: Boolean,
        ): Boolean = false

        override fun onResourceReady(
            resource: GifDrawable?,
            model: Any?,
            target: Target<GifDrawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean = false
    }

    /**
     * Receives button results from `TrialQuesDialog`. OK adds the model to the trial cart with the
     * same null defaults as the button handler, and every other button type does nothing. The
     * position is passed as 0 when the question dialog is opened and is not used here.
     */
    private val dialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, model: Any, position: Int) {
            when(buttonType) {
                TrialQuesDialog.ButtonType.OK -> {
                    if (model is TrialProductDetail) (model as? TrialProductDetail)?.let {
                        addToCartTrial(it.id, it.sku ?: "", it.price ?: 0)
                    }
                    else if (model is ResponseDiscoverProduct) (model as? ResponseDiscoverProduct)?.let {
                        addToCartTrial(it.id ?: -1, it.sku_id ?: "", it.price ?: 0)
                    }
                    else if (model is TrialProductElementUiModel) try {
                        (model as? TrialProductElementUiModel)?.let {
                            // A non-numeric product id is sent as -1, as in the direct click path.
                            addToCartTrial(it.productId.toIntOrNull() ?: -1, it.sku,it.price)
                        }
                    }catch (e : Exception) {
                        (model as? TrialProductElementUiModel)?.let { addToCartTrial(-1, it.sku,it.price) }
                    }
                }
                else -> Unit
            }
        }

        // Forwarded only when the host activity is a `BaseActivity`. Otherwise the tap is dropped.
        override fun onMagicCardClick(magicCard: ResponseMagicCard.MagicCard) {
            val base: BaseActivity? = activity as? BaseActivity
            base?.magicCardClick(magicCard)
        }
    }

    companion object {
        /**
         * Builds a fresh dialog, stores the receiver in arguments only when it is non-null,
         * assigns the other inputs straight to fields, and shows it on the given manager. Any
         * exception is printed and swallowed, so the caller gets no signal that the dialog failed
         * to appear.
         */
        fun show(
            childFragmentManager: FragmentManager,
            content: BlackFridayPopUpDetail.Content?,
            myResultReceiver: MyResultReceiver?,
            product: Any?,
            isShop: Boolean?,
            showAddCart: Boolean?,
        ) {
            try {
                val newInstance = BlackHourDialog()
                val bundle = Bundle()
                myResultReceiver?.let {
                    bundle.putParcelable("mReceiver", myResultReceiver)
                }
                newInstance.popUp = content
                newInstance.addToCart = showAddCart
                newInstance.isShop = isShop
                newInstance.product = product
                newInstance.arguments = bundle
                newInstance.show(childFragmentManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
