/*
 * Shows the user's pending referral invites from the activity-scoped ReferFriendContactViewModel
 * and lets them send a reminder to each contact. When responseReferralDetail holds a non-empty
 * users list, every contact is bound to a row with sign-up and trial-order status and a remind
 * button. remindInvitation either passes the profile's share card or an offline card built from
 * referral_detail_basic_info to shareCard, or asks the view model for a share link. Models posted
 * to sharePopup are shared to their own phone and then cleared. shareCard tries a WhatsApp deep
 * link first and falls back to an SMS intent.
 */
package com.app.smytten.ui.home.mvvm.reward.invite

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.app.smytten.R
import com.app.smytten.data.model.ResponseReferralPendingContacts
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ReferFriendPendingFragmentBinding
import com.app.smytten.extra.loge
import com.app.smytten.extra.setTxtColor
import com.app.smytten.extra.toast
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.adapters.BaseAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.util.BaseActivity
import java.net.URLEncoder
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ReferFriendPendingFragment : Fragment(), KodeinAware {

    override val kodein by kodein()
    private val factory: CommonViewModelFactory by instance()

    /**
     * Scoped to the activity, so the fragment shares this state with its host and keeps it when
     * only the fragment's view is destroyed.
     */
    val viewModel: ReferFriendContactViewModel by activityViewModels { factory }

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so a callback
     * arriving without a view does nothing.
     */
    private var mBinding: ReferFriendPendingFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate<ReferFriendPendingFragmentBinding>(
            inflater,
            R.layout.refer_friend_pending_fragment,
            container,
            false
        )
        // Lets LiveData-bound views in the layout update with this fragment's view lifecycle.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty state is shown by default and stays visible when users is null or empty.
        mBinding?.llEmpty?.visibility = View.VISIBLE
        mBinding?.llLoader?.visibility = View.GONE
        (activity as ReferFriendContactActivity).trackEventDate("Rewards_Refer_Contacts_Pending_Page")

        // The share type is forced to "sms" whatever the posted model carried.
        viewModel.sharePopup.observe(viewLifecycleOwner, { s ->
            s?.let { model ->
                model.type = "sms"
                shareCard(model, model.phone)
                // Clearing the value stops a re-attached observer from opening the share again;
                // the null it emits is skipped by s?.let.
                viewModel.sharePopup.value = null
            }
        })

        viewModel.responseReferralDetail.observe(viewLifecycleOwner, { s ->
            if (!s.users.isNullOrEmpty()) {
                mBinding?.llEmpty?.visibility = View.GONE
                mBinding?.rvContact?.adapter = BaseAdapter<ResponseReferralPendingContacts.PendingInviteContact>(
                    R.layout.row_contact_pending_invite
                    , s.users!!
                , { viewHolder, item ->
                    viewHolder.itemView.apply {
                        // Null fields show as empty text rather than "null".
                        this.findViewById<TextView>(R.id.tv_name_init).text = item.symbol ?: ""
                        this.findViewById<TextView>(R.id.tv_name).text = item.name ?: ""
                        this.findViewById<TextView>(R.id.tv_number).text = item.phone ?: ""

                        this.findViewById<TextView>(R.id.tv_signup_status).let {
                            // A null is_sign_up counts as Pending, as does false.
                            it.text = if (item.is_sign_up == true) "Successful" else "Pending"
                            setTxtColor(it, if (item.is_sign_up == true) "#1CA24A" else "#A6883F")
                        }

                        this.findViewById<TextView>(R.id.tv_order_status).let {
                            it.text =
                                if (item.is_trial_order == true) "Successful" else "Pending"
                            // The condition is inverted compared with the sign-up row, but the
                            // mapping is the same: only true gives Successful.
                            setTxtColor(it, if (item.is_trial_order != true) "#A6883F" else "#1CA24A")
                        }

                        this.findViewById<Button>(R.id.btn_invited).setOnClickListener {
                            // A contact without a phone sends an empty number to the share path.
                            remindInvitation(item.phone ?: "")
                        }
                    }
                })
            }
        })
    }

    fun remindInvitation(s: String) {
        // Does nothing until referral detail has loaded.
        viewModel.responseReferralDetail.value?.let { data ->
            if (APICallBack.hasConnection) {
                if (viewModel.profile?.share_card != null) {
                    // If getShareCard returns null for "sms", no share happens.
                    viewModel.profile?.getShareCard("sms")?.let {
                        it.type = "sms"
                        shareCard(it, s)
                    }
                } else {
                    // The result is not handled here; the sharePopup observer shares whatever
                    // model the view model posts, to that model's phone.
                    viewModel.getShareLink("sms", s)
                }
            } else {
                // Offline, the card is built from the cached basic info, so the reminder still
                // works without a network call.
                shareCard(
                    TrialShareCardDetailDataNetworkModel(
                        data.referral_detail_basic_info?.title,
                        data.referral_detail_basic_info?.share_text,
                        data.referral_detail_basic_info?.share_whatsapp,
                        data.referral_detail_basic_info?.share_sms,
                        data.referral_detail_basic_info?.share_telegram,
                        data.referral_detail_basic_info?.bg_color,
                        data.referral_detail_basic_info?.main_bg_color,
                        data.referral_detail_basic_info?.header_image,
                        data.referral_detail_basic_info?.header_image_ratio,
                        data.referral_detail_basic_info?.share_text_temp,
                        true,
                        "sms"
                    ), s
                )
            }
        }
    }

    /**
     * Assumes the host is ReferFriendContactActivity; the cast throws if it is not.
     */
    fun shareCard(dataSet: TrialShareCardDetailDataNetworkModel, number: String?) {
        (activity as ReferFriendContactActivity).trackEventDate("Share_Referral_Code_Click")
        dataSet.type?.loge()
        // Guests get the login prompt instead of a share.
        if (BaseActivity.GUEST) {
            GuestUserLoginActivity.start(requireContext(), childFragmentManager)
        } else {
            // replace with a String argument matches the text "($$$)" literally, not as a regex.
            val rawText = (dataSet.shareSms ?: "").replace("($$$)", "")
            // Encoded for the URI query, so "Hi there" becomes "Hi+there".
            val text = URLEncoder.encode(
                rawText,
                "UTF-8"
            )
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // The number is inserted unencoded; a null number becomes the text "null".
                intent.data = Uri.parse("whatsapp://send?text=$text&phone=$number")
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // WhatsApp not available, fall back to SMS
                try {
                    val sendIntent = Intent(Intent.ACTION_SENDTO)
                    sendIntent.data = Uri.parse("smsto:$number")
                    // The SMS body takes the unencoded text, since intent extras are not parsed as
                    // a URI.
                    sendIntent.putExtra("sms_body", rawText)
                    startActivity(sendIntent)
                } catch (e: Exception) {
                    // Both WhatsApp and SMS failed to open.
                    toast("App not found.", requireContext())
                    e.printStackTrace()
                }
            }
        }
    }
}
