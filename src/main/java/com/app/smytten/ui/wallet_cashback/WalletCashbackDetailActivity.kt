package com.app.smytten.ui.wallet_cashback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.smytten.callbacks.BaseModelCodeViewModelListener
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralCart
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.extra.warn
import com.app.smytten.ui.blackfriday.BlackHourDialog
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailViewModel
import com.app.smytten.ui.smyttenbucks.reward.SmyttenReferralRedeemProductListAdapter
import com.app.smytten.ui.trial.TrialQuesDialog
import com.app.smytten.ui.trial.detail.TrialDetailViewModel
import com.app.smytten.util.BaseActivity
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Wallet cashback detail ("trial" or "wallet" source). Its page layout is not part of the tree,
 * so the screen stays blank; it serves what its helpers call: the bucks grid (redeem to the
 * referral cart, after the question dialog when asked) and the trial collection (cart changes,
 * black-hour gift). Any change returns RESULT_OK so the opener refreshes.
 */
class WalletCashbackDetailActivity : BaseActivity() {

    override val kodein: Kodein by kodein()
    private val factory: CommonViewModelFactory by instance()
    val viewModel: TrialDetailViewModel by viewModels { factory }
    private val bucksViewModel: BucksProductDetailViewModel by viewModels { factory }

    val mGridAdapter by lazy { SmyttenReferralRedeemProductListAdapter(this, lifecycleScope = lifecycleScope) }
    private var bucksPosition = -1

    /** OK on a bucks product's question redeems it. */
    val dialogCallback = object : TrialQuesDialog.DialogCallback {
        override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
            if (buttonType == TrialQuesDialog.ButtonType.OK) addReferral(position)
        }

        override fun onMagicCardClick(magicCard: ResponseMagicCard.MagicCard) {
            magicCardClick(magicCard)
        }
    }
    val trialDialogCallback: TrialQuesDialog.DialogCallback = WalletTrialDialogCallback(this)

    companion object {
        fun start(act: Activity?, source: String) {
            act?.startActivity(getIntent(act, source))
        }

        fun getIntent(act: Activity?, source: String): Intent =
            Intent(act, WalletCashbackDetailActivity::class.java).putExtra("source", source)
    }

    override fun getRoot(): View? = findViewById(android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        viewModel.message.observe(this) { it?.let { m -> warn(m, getRoot()) } }
    }

    fun setBucksPosition(position: Int) {
        bucksPosition = position
    }

    fun addReferral(position: Int) {
        val id = mGridAdapter.getItem(position)?.id?.toString() ?: return
        bucksViewModel.addToCart(id, object : BaseModelCodeViewModelListener<ResponseReferralCart?> {
            override fun onComplete(t: ResponseReferralCart?) {
                setResult(RESULT_OK)
            }

            override fun onError(code: Int?, message: String?) {
                message?.let { warn(it, getRoot()) }
            }
        })
    }

    fun addToCartFromMoreProducts(model: TrialProductElementUiModel, position: Int) {
        model.productId.toIntOrNull()?.let { viewModel.addToCart(it, model.sku, model.price) }
        setResult(RESULT_OK)
    }

    fun getBlackHourDialog(model: TrialProductElementUiModel, position: Int) {
        viewModel.getBlackHourDialog(model.productId, object : OnApiResponseListener<BlackFridayPopUpDetail> {
            override fun onResponseComplete(response: BlackFridayPopUpDetail?, identifier: Int) {
                if (isTransactionSafe()) {
                    BlackHourDialog.show(supportFragmentManager, response?.content_2, null, model, false, false)
                }
                setResult(RESULT_OK)
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) {
                message?.let { warn(it, getRoot()) }
            }
        })
    }
}
