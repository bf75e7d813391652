/*
 * Shows the detail screen for one referral earn card. It asks the view model for the card by the
 * id passed in the intent, and the view model reports back through onComplete or onError on this
 * activity. A loader shows until the reply arrives. A successful reply reveals the content, logs
 * an analytics event and places the progress label over the disabled seek bar. The proceed button
 * reads the same card from the view model's live data, so it does nothing before a reply arrives.
 */
package com.app.smytten.ui.smyttenbucks.earn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.callbacks.BaseModelViewModelListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralEarnDetail
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.SmyttenReferralEarnDetailActivityBinding
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.hide
import com.app.smytten.extra.loge
import com.app.smytten.extra.setSmyttenBucksLogo
import com.app.smytten.extra.setTintColor
import com.app.smytten.extra.show
import com.app.smytten.extra.warn
import com.app.smytten.util.BaseActivity
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SmyttenReferralEarnDetailActivity : BaseActivity(),
    BaseModelViewModelListener<ResponseReferralEarnDetail.ReferralEarnDetail> {
    override val kodein by kodein()
    override fun getRoot(): View? {
        return mBinding?.root
    }
    private val factory: CommonViewModelFactory by instance()
    val viewModel: SmyttenReferralEarnViewModel by viewModels { factory }
    var mBinding: SmyttenReferralEarnDetailActivityBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.smytten_referral_earn_detail_activity)
        mBinding?.lifecycleOwner = this


        mBinding?.ivClose?.setOnClickListener { finish() }

        mBinding?.viewmodel = viewModel

        // The seek bar only displays progress; disabling it keeps the user from dragging it.
        mBinding?.progressBar?.isEnabled = false



        mBinding?.tvProceed?.setOnClickListener {

            viewModel.earnDetail.value?.let {
                // Both flags must be exactly false; a null flag blocks the click just like true
                // does.
                if (it.is_redeemed == false && it.is_expired == false) {
                    magicCardClick(ResponseMagicCard.MagicCard(it!!.type, it.id1))
                }
            }
        }
        mBinding?.llLoader?.show()

        // A missing id is still requested, sent as an empty string.
        val id = intent.getStringExtra("id")
        viewModel.earnDetail(id ?: "", this)

        mBinding?.progressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // The label is moved 100 ms after each progress change, so the seek bar width is
                // read then rather than inside this callback.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    // Integer maths: width 600 and progress 60 give x = 600 * 60 / 120 = 300.
                    val xx = seekBar.width * progress / 120
                    mBinding?.tvProgress50?.x = xx!!.toFloat()
                    loge("$progress $xx ${mBinding?.tvProgress50?.x}")

                }, 100)
            }

            override fun onStartTrackingTouch(arg0: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })


    }

    /**
     * Called by the view model after progress has been computed; response may be null, so every
     * field goes through safe calls.
     */
    override fun onComplete(response: ResponseReferralEarnDetail.ReferralEarnDetail?) {
        mBinding?.llLoader?.hide()
        mBinding?.nsScroll?.show()
        mBinding?.llBottomPayment?.show()
        // Any exception in the tinting, event or text updates is printed and swallowed, leaving
        // the screen as far as it got.
        try {

            mBinding?.ivClose?.setTintColor(response?.text_color)
            val fromHome = intent?.getBooleanExtra("fromHome", false) ?: false
            MoEngageEventLegacyWrapper.smyttenBucksEarnCardClick(
                response?.id,
                response?.name,
                response?.description,
                response?.expiry_date,
                response?.smytten_cash,
                fromHome
            )
            // Same placement as the seek bar listener, done at once; a missing progress or width
            // falls back to 1, e.g. progress 50 on a 480 px bar gives 50 * 480 / 120 = 200.
            val progress = response?.progress ?: 1
            val width = mBinding?.progressBar?.width ?: 1
            val xx = progress * width / 120
            mBinding?.tvProgress50?.x = xx.toFloat()
            mBinding?.tvTitle?.setSmyttenBucksLogo(response?.title ?: "")
            mBinding?.tvSubtitle?.setSmyttenBucksLogo(response?.subtitle ?: "")

            loge("${response?.progress} $xx ${mBinding?.tvProgress50?.x}")
        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

    /**
     * Only the loader is hidden; the content and bottom bar stay hidden and a warning shows when a
     * message is given.
     */
    override fun onError(message: String?) {
        mBinding?.llLoader?.hide()
        message?.let { warn(it, mBinding?.root) }
    }

    companion object {
        /**
         * A null context starts nothing; a null fromHome is stored as false.
         */
        fun start(id: String?, context: Context?, fromHome: Boolean? = false) {
            if (context == null) return
            val intent = Intent(context, SmyttenReferralEarnDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("fromHome", fromHome ?: false)
            context?.startActivity(intent)
        }
    }
}
