/*
 * Shows a yes/no dialog about a trial question for one of several product models passed as untyped
 * data, and reports what the user picks. The model's question2 text is rendered twice: as HTML in
 * a TextView and inside a WebView. Both buttons log a "trial_question_popup_action" event with
 * product attributes to four analytics wrappers injected through Kodein. Only the OK button passes
 * data and position back to the DialogCallback, and it does so after dismissing. Links tapped in
 * the text or the WebView are not opened here; each becomes a MagicCard of type OPEN_URL_28 sent
 * to callback.onMagicCardClick.
 */
package com.app.smytten.ui.trial

import android.app.Dialog
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.data.model.ResponseCartProduct
import com.app.smytten.data.model.ResponseCartTrial
import com.app.smytten.data.model.ResponseDiscoverProduct
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralItem
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.enums.MagicCardType
import com.app.smytten.extra.loge
import com.app.smytten.extra.setDefaultSettings
import com.app.smytten.extra.setTextNew
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.rewardcollection.RewardProductItemUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The data argument is matched against seven concrete types; any other type gets an empty question
 * and analytics with only the action key. The position argument is never read here, only handed
 * back through the callback.
 */
class TrialQuesDialog(context: Context, private val data: Any, private val position: Int, val callback: DialogCallback) : Dialog(context), KodeinAware {


    /**
     * The container comes from the dialog's context, and the analytics properties below are
     * resolved through it when first used.
     */
    override val kodein by kodein()

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before setContentView, because Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.trial_ques_dialog)

        // This call runs after setContentView, so the dialog spans the screen width while its
        // height follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val title = findViewById(R.id.titleTextView) as TextView
        title.text = "Smytten"
        val tv_subtitle = findViewById(R.id.subtitleTextsView) as TextView
        // The type checks run in a fixed order and pick question2 from the first match, with a
        // null value becoming "". An unmatched type falls through to the final empty string.
        setTextViewHTML(tv_subtitle, if (data is ResponseDiscoverProduct) data.question2
            ?: "" else if (data is ResponseCartTrial) data.question2
            ?: "" else if (data is ResponseCartProduct) data.question2
            ?: "" else if (data is TrialProductDetail) data.question2
            ?: "" else if (data is TrialProductElementUiModel) {
            data.question2
        } else if (data is ResponseReferralItem.Items) {
            data.question2 ?: ""
        } else if (data is RewardProductItemUiModel) {
            data.question2
        } else "")

        // The same selection is repeated to fill the WebView, so both views show the same source
        // text.
        loadWebData(if (data is ResponseDiscoverProduct) data.question2
            ?: "" else if (data is ResponseCartTrial) data.question2
            ?: "" else if (data is ResponseCartProduct) data.question2
            ?: "" else if (data is TrialProductDetail) data.question2
            ?: "" else if (data is TrialProductElementUiModel) {
            data.question2 ?: ""
        } else if (data is ResponseReferralItem.Items) {
            data.question2 ?: ""
        } else if (data is RewardProductItemUiModel) {
            data.question2 ?: ""
        } else "")

        // Cancel only logs "No" and closes the dialog; the callback is not told, so callers never
        // receive ButtonType.CANCEL from here.
        findViewById<TextView>(R.id.cancelButton).setOnClickListener(View.OnClickListener { view: View? ->
            trackEvent("No")
            dismiss()
        })

        findViewById<TextView>(R.id.okButton).setOnClickListener(View.OnClickListener { view: View? ->
            trackEvent("Yes")
            dismiss()
            // The callback runs after dismiss(), so any UI it opens appears with this dialog
            // already gone.
            this.callback.onButtonClicked(ButtonType.OK, data, position)
        })

    }

    /**
     * The attribute map always starts with the action key, and the branch for the data's type adds
     * sku, brand, product_id and product, with null fields replaced by "" or 0. For example, a
     * TrialProductDetail with sku "A1", a null brand and a null id gives {action=Yes, sku=A1,
     * brand="", product_id=0, product=name}.
     */
    fun trackEvent(action: String) {
        var map: Map<String, Any> = mapOf("action" to action)

        if (data is ResponseDiscoverProduct) {
            map = map + mapOf("sku" to (data.sku_id ?: ""), "brand" to (data.brand_name
                    ?: ""), "product_id" to (data.id ?: 0), "product" to (data.title ?: ""))
        } else if (data is TrialProductDetail) {
            map = map + mapOf("sku" to (data.sku ?: ""), "brand" to (data.brand
                    ?: ""), "product_id" to (data.id ?: 0), "product" to (data.name ?: ""))
        } else if (data is TrialProductElementUiModel) {
            map = map + mapOf("sku" to (data.sku ?: ""), "brand" to (data.brand
                    ?: ""), "product_id" to (data.productId ?: 0), "product" to (data.productName ?: ""))
        } else if (data is RewardProductItemUiModel) {
            map = map + mapOf("sku" to (data.sku ?: ""), "brand" to (data.brand
                    ?: ""), "product_id" to (data.productId ?: 0), "product" to (data.productName ?: ""))
        } else if (data is ResponseCartTrial) {
            map = map + mapOf("sku" to (data.sku_id ?: ""), "brand" to (data.brand_name
                    ?: ""), "product_id" to (data.id ?: 0), "product" to (data.title ?: ""))
        } else if (data is ResponseCartProduct) {
            map = map + mapOf("sku" to (data.sku ?: ""), "brand" to (data.brand_name
                    ?: ""), "product_id" to (data.id ?: 0), "product" to (data.name ?: ""))
        } else if (data is ResponseReferralItem.Items) {
            map = map + mapOf("sku" to (data.sku_id ?: ""), "brand" to (data.brand_name
                    ?: ""), "product_id" to (data.id ?: 0), "product" to (data.title ?: ""))
        }
        // The two-argument overload is called here, so this is not recursion.
        trackEvent("trial_question_popup_action", map)
    }

    /**
     * The host implements this interface to receive the OK choice and any link the user taps in
     * the dialog.
     */
    interface DialogCallback {
        fun onButtonClicked(buttonType: ButtonType, data: Any, position: Int)
        fun onMagicCardClick(magicCard: ResponseMagicCard.MagicCard)
    }

    /**
     * Only OK is sent by this class.
     */
    enum class ButtonType {
        CANCEL, OK
    }

    /**
     * The parsed HTML is copied into a mutable builder so that each URLSpan can be replaced before
     * the text is set. Text without links passes through unchanged.
     */
    private fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
    }

    /**
     * The start, end and flags are read before any change, so the new span covers exactly the old
     * range. Removing the URLSpan afterwards leaves only the custom click handling on that text.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            // The raw href string becomes the card's id1, in the same way the WebView handlers do
            // it.
            override fun onClick(view: View) {val x = span.url.toString()
                x.loge()
                val magicCard=ResponseMagicCard.MagicCard()
                magicCard.id1=x
                magicCard.type=MagicCardType.OPEN_URL_28.id
                callback.onMagicCardClick(magicCard)
            }

            // The link is drawn with the link_text colour, a fake bold face and an underline, on
            // top of the default link styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.link_text)
                ds.isFakeBoldText = true
                ds.isUnderlineText = true
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }


    /**
     * The scrollbar style overlays the content so it takes no layout width. Dark mode is turned
     * off through the shared settings helper.
     */
    private fun loadWebData(data: String) {
        val wvDesc: WebView? = findViewById(R.id.wv_desc)
        wvDesc?.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        wvDesc.setTextNew(data)
        wvDesc?.settings?.setDefaultSettings(forceDarkMode = false)

        // Links are handed to the callback instead of being opened inside the WebView
        wvDesc?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // An SSL error is logged, and the load is cancelled instead of continuing with the
            // certificate problem.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                error.toString().loge()
                handler?.cancel()
            }

            // This overload and the older one below both only log, so a failed load leaves the
            // WebView as it is, with no retry.
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                error?.description.toString().loge()
            }

            override fun onReceivedHttpError(
                view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
            ) {
                errorResponse?.reasonPhrase?.loge()
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                description.loge()
            }

            // Returning true tells the WebView the URL is handled, so it does not navigate. If
            // request is null, the string "null" is stored in id1.
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                val linkUrl: String? = request?.url.toString()
                linkUrl.toString().loge()
                val magicCard=ResponseMagicCard.MagicCard()
                magicCard.id1=linkUrl
                magicCard.type=MagicCardType.OPEN_URL_28.id
                callback.onMagicCardClick(magicCard)
                return true
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val magicCard=ResponseMagicCard.MagicCard()
                magicCard.id1=url
                magicCard.type=MagicCardType.OPEN_URL_28.id
                callback.onMagicCardClick(magicCard)
                return true
            }

        }
    }

    /**
     * The event goes to Meta, Firebase, Singular and MoEngage in that order. Nothing catches
     * errors here, so if one wrapper throws, the wrappers after it are not called.
     */
    fun trackEvent(eventName: String, attrs: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attrs)
        firebaseAnalyticsEvent.trackEvent(eventName, attrs)
        singularAnalyticsWrapper.trackEvent(eventName, attrs)
        moEngageAnalyticsWrapper.trackEvent(eventName, attrs)
    }
}
