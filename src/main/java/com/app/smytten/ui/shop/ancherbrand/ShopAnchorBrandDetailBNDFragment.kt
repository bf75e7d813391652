/*
 * Shows one anchor-brand offer in a bottom sheet. The companion show encodes the offer as JSON
 * into the fragment arguments under "offer". onActivityCreated later decodes that string with Gson
 * and fills the title, subtitle, expiry, new badges, image and terms. Both steps use the binding
 * kept from onCreateView, so filling only works once the view exists.
 */
package com.app.smytten.ui.shop.ancherbrand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.app.smytten.R
import com.app.smytten.data.model.ResponseAnchorBrand
import com.app.smytten.databinding.AnchorBrandOfferDetailBottomsheetBinding
import com.app.smytten.extra.hide
import com.app.smytten.extra.invisible
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.setText
import com.app.smytten.extra.visible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class ShopAnchorBrandDetailBNDFragment : BottomSheetDialogFragment() {
    private var mBinding: AnchorBrandOfferDetailBottomsheetBinding? = null
    private var offer: ResponseAnchorBrand.Offer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.anchor_brand_offer_detail_bottomsheet, container, false)
        return mBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            arguments?.let {
                // This block runs only when the "offer" key written by show is present. Any
                // exception while decoding or binding is printed, and the sheet is left partly
                // filled.
                it.getString("offer")?.let { c ->
                    offer = Gson().fromJson(c, ResponseAnchorBrand.Offer::class.java)
                    mBinding?.tvOfferTitle?.text = offer?.getName()
                    mBinding?.tvOfferSubtitle?.text = offer?.getDescription()
                    mBinding?.tvOfferExpiry?.text = "Expiry Date: ${offer?.getExpiry()}"
                    // An expiry that is null, empty or only spaces passes false; for example, ""
                    // gives false.
                    mBinding?.llExpiry?.visible(offer?.getExpiry()?.isNotBlank() == true)
                    // A missing new flag counts as new, because null != false is true; only an
                    // explicit false turns the badge off.
                    mBinding?.ivIsNew?.visible(offer?.is_new() != false)
                    if (offer?.is_new() != false) mBinding?.ivIsNew1?.invisible()
                    else mBinding?.ivIsNew1?.hide()

                    mBinding?.ivOffer?.loadImage(offer?.getImage())
                    mBinding?.wvDesc.setText(offer?.getTerms())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun show(manager: FragmentManager?, offer: ResponseAnchorBrand.Offer?) {
            val offerBNDFragment = ShopAnchorBrandDetailBNDFragment()
            val args = Bundle()
            args.putString("offer", Gson().toJson(offer))
            offerBNDFragment.arguments = args
            // Nothing is shown when the manager is null or already destroyed, and the sheet is
            // added with an empty tag.
            if (manager?.isDestroyed == false) offerBNDFragment.show(manager, "")
        }
    }
}
