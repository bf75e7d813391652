/*
 * Shows the device contacts not yet invited to the referral program and launches a referral share
 * for the contact the user taps. Contacts come from the activity-scoped view model once
 * READ_CONTACTS is granted, and LiveData observers push them into the adapter and the host
 * activity's tab label. Row clicks arrive as a flow from the adapter. Each share click tracks an
 * event, sends guests to login, records the invite, then shares a card taken from the profile,
 * fetched from the network, or built from cached referral details. shareCard turns a card's type
 * into the matching WhatsApp, Telegram, chooser, SMS, clipboard or contact-screen action.
 */
package com.app.smytten.ui.home.mvvm.reward.invite

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ReferFriendNotInvitedFragmentBinding
import com.app.smytten.extra.loge
import com.app.smytten.extra.toast
import com.app.smytten.extra.web
import com.app.smytten.ui.GuestUserLoginActivity
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.app.smytten.util.BaseActivity
import com.app.smytten.callbacks.UiInteractionClick.*
import com.app.smytten.data.model.entities.ReferInviteContact
import com.app.smytten.data.network.APICallBack
import java.net.URLEncoder
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The host activity must be a ReferFriendContactActivity, because the click handlers and
 * getParentBinding cast to it without a check.
 */
class ReferFriendNotInvitedFragment : Fragment(), KodeinAware {

    override val kodein by kodein()
    /**
     * Injected through Kodein, and used only to build the shared view model below.
     */
    private val factory : CommonViewModelFactory by instance()
    /**
     * Scoped to the activity, so other fragments in the same ReferFriendContactActivity see the
     * same contacts, search results and referral detail.
     */
    val viewModel: ReferFriendContactViewModel by activityViewModels { factory }

    /**
     * Created once per fragment instance and bound to the fragment's lifecycleScope rather than
     * the view's, so the same adapter is reattached if the view is recreated.
     */
    private val rvAdapter by lazy {
        ReferFriendContactRvAdapter(lifecycleScope)
    }

    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Every access goes through a safe call, so UI updates become no-ops whenever the binding is
     * null.
     */
    private var mBinding: ReferFriendNotInvitedFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.refer_friend_not_invited_fragment,
                container,
                false
            )
        // Lets data-binding expressions in the layout follow the view lifecycle instead of the
        // fragment's.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner and only deliver once the view reaches STARTED, so the
        // adapter attached a few lines below is in place before the first list arrives.
        setObservers()
        setOnClickListeners()

        layoutManager = mBinding?.rvContact?.getLayoutManager()
        mBinding?.rvContact?.adapter = rvAdapter
        // Each edit sends the trimmed query to viewModel.searchList, and the matches come back
        // through the contactSearchedList observer.
        mBinding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // filter logic
                viewModel.searchList(s?.trim().toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Collection pauses while the view is below STARTED and is cancelled with the view's
        // lifecycle. Each emission carries a click type, an adapter position and the row's data.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rvAdapter.interaction.collect { pos ->
                run {
                    val type = pos.type
                    val position = pos.position
                    loge("$type at $position pos.")
                    // The cast requires every emitted item to carry a ReferInviteContact.
                    val contact = pos.data as ReferInviteContact
                    loge("${contact.name} : ${contact.number}")
                    // The three share branches follow the same steps and differ only in the
                    // channel string passed on: "whatsapp", "sms" or "share".
                    when (type) {
                        CONTACT_INVITE_WHATSAPP_CLICK -> {

                            (activity as ReferFriendContactActivity).trackEventDate("Share_Referral_Code_Whatsapp_Click")

                            // return@collect ends handling of this click only; the flow keeps
                            // being collected for later clicks.
                            if (BaseActivity.GUEST) {
                                GuestUserLoginActivity.start(requireContext(),
                                    parentFragmentManager)
                                return@collect
                            }
                            // This is a snapshot of the cached referral detail. While it is still
                            // null, a click does nothing beyond the tracking event.
                            val responseDataModel = viewModel.responseReferralDetail.value

                            if (responseDataModel != null) {
                                // inviteContact runs only once referral detail has loaded.
                                viewModel.inviteContact(contact)

                                // There are three outcomes. Online with a profile share card, the
                                // card for this channel is shared directly. Online without one,
                                // the view model fetches a link, and the result returns through
                                // the sharePopup observer. Offline, a card is built from the
                                // cached referral detail.
                                if (APICallBack.hasConnection) {
                                    if (viewModel.profile?.share_card != null) {
                                        // If getShareCard returns null, nothing is shared. type is
                                        // overwritten so that shareCard takes the WhatsApp branch
                                        // whatever the card held.
                                        viewModel.profile?.getShareCard("whatsapp")?.let {
                                            it.type = "whatsapp"
                                            shareCard(
                                                it,
                                                contact.number
                                            )
                                        }
                                    } else {
                                        viewModel.getShareLink("whatsapp", contact.number)
                                    }
                                } else {
                                     // Offline card built from referral_detail_basic_info field by
                                     // field. The final "whatsapp" becomes its type, which selects
                                     // the WhatsApp branch in shareCard.
                                     shareCard(
                                        TrialShareCardDetailDataNetworkModel(
                                            responseDataModel.referral_detail_basic_info?.title,
                                            responseDataModel.referral_detail_basic_info?.share_text,
                                            responseDataModel.referral_detail_basic_info?.share_whatsapp,
                                            responseDataModel.referral_detail_basic_info?.share_sms,
                                            responseDataModel.referral_detail_basic_info?.share_telegram,
                                            responseDataModel.referral_detail_basic_info?.bg_color,
                                            responseDataModel.referral_detail_basic_info?.main_bg_color,
                                            responseDataModel.referral_detail_basic_info?.header_image,
                                            responseDataModel.referral_detail_basic_info?.header_image_ratio,
                                             responseDataModel.referral_detail_basic_info?.share_text_temp,
                                            true,
                                            "whatsapp"
                                        ),
                                        contact.number
                                    )
                                }
                            }
                        }
                        // SMS invite. The contact's number becomes the smsto: recipient in
                        // shareCard.
                        CONTACT_INVITE_SMS_CLICK -> {
                            (activity as ReferFriendContactActivity).trackEventDate("Share_Referral_Code_SMS_Click")

                            if (BaseActivity.GUEST) {
                                GuestUserLoginActivity.start(requireContext(),
                                    parentFragmentManager)
                                return@collect
                            }

                            val responseDataModel = viewModel.responseReferralDetail.value

                            if (responseDataModel != null) {
                                viewModel.inviteContact(contact)

                                if (APICallBack.hasConnection) {
                                    if (viewModel.profile?.share_card != null) {
                                        viewModel.profile?.getShareCard("sms")?.let {
                                            it.type = "sms"
                                            shareCard(
                                                it,
                                                contact.number
                                            )
                                        }
                                    } else {
                                        // The fetched card reaches shareCard later through
                                        // sharePopup, carrying its own phone value.
                                        viewModel.getShareLink("sms", contact.number)

                                    }
                                } else {

                                    shareCard(
                                        TrialShareCardDetailDataNetworkModel(
                                            responseDataModel.referral_detail_basic_info?.title,
                                            responseDataModel.referral_detail_basic_info?.share_text,
                                            responseDataModel.referral_detail_basic_info?.share_whatsapp,
                                            responseDataModel.referral_detail_basic_info?.share_sms,
                                            responseDataModel.referral_detail_basic_info?.share_telegram,

                                            responseDataModel.referral_detail_basic_info?.bg_color,
                                            responseDataModel.referral_detail_basic_info?.main_bg_color,
                                            responseDataModel.referral_detail_basic_info?.header_image,
                                            responseDataModel.referral_detail_basic_info?.header_image_ratio,
                                             responseDataModel.referral_detail_basic_info?.share_text_temp,

                                            true,
                                            "sms"
                                        ),
                                        contact.number
                                    )
                                }
                            }
                        }
                        // Generic share. The number is passed along, but the "share" branch of
                        // shareCard does not use it.
                        CONTACT_INVITE_SHARE_CLICK -> {

                            (activity as ReferFriendContactActivity).trackEventDate("Share_Referral_Code_Share_Click")
                            if (BaseActivity.GUEST) {
                                GuestUserLoginActivity.start(requireContext(),
                                    parentFragmentManager)
                                return@collect
                            }

                            val responseDataModel = viewModel.responseReferralDetail.value

                            if (responseDataModel != null) {
                                viewModel.inviteContact(contact)

                                if (APICallBack.hasConnection) {
                                    if (viewModel.profile?.share_card != null) {
                                        viewModel.profile?.getShareCard("share")?.let {
                                            it.type = "share"
                                            shareCard(
                                                it,
                                                contact.number
                                            )
                                        }
                                    } else {
                                        viewModel.getShareLink("share", contact.number)
                                    }
                                } else {

                                    shareCard(
                                        TrialShareCardDetailDataNetworkModel(
                                            responseDataModel.referral_detail_basic_info?.title,
                                            responseDataModel.referral_detail_basic_info?.share_text,
                                            responseDataModel.referral_detail_basic_info?.share_whatsapp,
                                            responseDataModel.referral_detail_basic_info?.share_sms,
                                            responseDataModel.referral_detail_basic_info?.share_telegram,

                                            responseDataModel.referral_detail_basic_info?.bg_color,
                                            responseDataModel.referral_detail_basic_info?.main_bg_color,
                                            responseDataModel.referral_detail_basic_info?.header_image,
                                            responseDataModel.referral_detail_basic_info?.header_image_ratio,
                                             responseDataModel.referral_detail_basic_info?.share_text_temp,

                                            true,
                                            "share"
                                        ),
                                        contact.number
                                    )



                                }
                            }
                        }
                        // A plain row click is only logged; any other click type is ignored.
                        CONTACT_INVITE_CLICK -> {
                            loge(contact)
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Registers every LiveData observer for the view's lifecycle. It is called once per view
     * creation from onViewCreated.
     */
    private fun setObservers() {

        // The value is reset to null after sharing, so a re-registered observer (for example after
        // the view is recreated) does not open the same share again. The null it sets is skipped
        // by the check.
        viewModel.sharePopup.observe(viewLifecycleOwner) {
            if (it != null) {
                shareCard(it, it.phone)
                viewModel.sharePopup.value = null
            }
        }

        // A positive size means contacts have been synced: the loader is hidden, and the empty
        // state shows only if the adapter holds no rows. A null or 0 size, such as on first load,
        // goes to the permission check, which either syncs contacts or switches to the permission
        // tab.
        viewModel.contactSize.observe(viewLifecycleOwner) {
            val count = rvAdapter.itemCount
            loge("loader >> $it $count")
            if ((it ?: 0) > 0) {
                loge("$it loader")
                mBinding?.llLoader?.visibility = GONE
                mBinding?.llEmpty?.visibility = if(rvAdapter.itemCount == 0) VISIBLE else GONE
            } else {
                loge("permission()")
                getContactListPermission()

            }
        }

        // Fills the full list and the tab label. For example, 7 contacts give "Not Invited (07)",
        // 120 give "Not Invited (120)", and an empty list gives plain "Not Invited".
        viewModel.liveContacts.observe(viewLifecycleOwner) { liveData ->
            loge("live contact ${liveData?.size} $liveData ${viewModel.contactSize.value}")
            getParentBinding()?.tvTabNotInvited?.text = if (liveData.isNotEmpty()) {
                String.format("Not Invited (%02d)", liveData.size)
            } else
                "Not Invited"
            mBinding?.llNoSearch?.visibility = GONE
            // The scroll state is saved before the list changes and restored in the submitList
            // callback, so replacing the list does not jump the user back to the top.
            val state: Parcelable? = mBinding?.rvContact?.layoutManager?.onSaveInstanceState();
            rvAdapter.submitList(liveData) {
                mBinding?.rvContact?.layoutManager?.onRestoreInstanceState(state)
            }
        }

        // Results are applied only while the search box holds non-blank text. With a blank box
        // this observer ignores them, and the adapter keeps whatever liveContacts last submitted.
        viewModel.contactSearchedList.observe(viewLifecycleOwner) {
            if (mBinding?.etSearch?.text?.trim()?.isNotBlank() == true) {
                if (!it.isNullOrEmpty()) {
                    mBinding?.llNoSearch?.visibility = GONE
                } else {
                    mBinding?.llNoSearch?.visibility = VISIBLE
                }
                // Uses the untrimmed box text, so typing " ana " shows "No Match Found for ' ana
                // '". It is set even when matches exist, but the view stays hidden then.
                mBinding?.tvSearch?.text = "No Match Found for '" + mBinding?.etSearch?.text + "'"

                val state: Parcelable? = mBinding?.rvContact?.layoutManager?.onSaveInstanceState();
                rvAdapter.submitList(it) {
                    mBinding?.rvContact?.layoutManager?.onRestoreInstanceState(state)
                }
            }
        }


        // The invite labels live on the adapter rather than on each row's data, so every row is
        // redrawn. A missing label becomes an empty string.
        viewModel.responseReferralDetail.observe(viewLifecycleOwner) {
            it.referral_detail_basic_info?.let { info ->
                rvAdapter.inviteText = info.contact_pending_invite_text ?: ""
                rvAdapter.invitedText = info.contact_invited_text ?: ""
                rvAdapter.notifyDataSetChanged()
            }
        }


    }


    /**
     * Reads the contacts through the activity's ContentResolver into the view model, then shows
     * the parent app bar that the permission path may have hidden.
     */
    private fun getContactList() {
        loge("contentResolver")
        val cr: ContentResolver = requireActivity().contentResolver
        viewModel.syncContact(cr)
        getParentBinding()?.appbar?.visibility = VISIBLE
    }

    /**
     * Below Android M, READ_CONTACTS is granted at install, so contacts are synced directly. When
     * it is denied, no request is made here; the parent's bottom navigation switches to the
     * permission tab and the app bar is hidden.
     */
    private fun getContactListPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(requireContext().checkSelfPermission(
                     Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED
            ) {
                getContactList()
            } else {
                loge("refer_permission_tab")
                getParentBinding()?.bnvHome?.selectedItemId = R.id.refer_permission_tab
                getParentBinding()?.appbar?.visibility = GONE
            }
        } else {
            getContactList()
        }
    }

    /**
     * s is the recipient phone number and may be null. Every text-based branch first removes the
     * literal "($$$)" marker from the card text; this is a plain string replace, not a regex.
     */
    fun shareCard(model: TrialShareCardDetailDataNetworkModel, s: String?) {
        if (BaseActivity.GUEST) {
            GuestUserLoginActivity.start(requireContext(),
                childFragmentManager)
            return
        }

        if (model.type == "whatsapp") {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                val url =
                    URLEncoder.encode(model.shareWhatsapp.orEmpty().replace("(\$\$\$)", ""), "UTF-8")
                intent.data = if (s.isNullOrBlank()) {
                    Uri.parse("whatsapp://send?text=$url")
                } else
                    Uri.parse("whatsapp://send?text=$url&phone=$s")


                // If the fragment is detached, context is null and nothing starts. Any exception,
                // including a missing WhatsApp, shows a toast and opens WhatsApp's Play Store
                // page.
                context?.startActivity(intent)
            } catch (e: Exception) {
                toast("Whatsapp not installed!",
                    activity)
                web("https://play.google.com/store/apps/details?id=com.whatsapp",
                    activity)
            }
        } else if (model.type == "telegram") {

            // setPackage limits the send to Telegram. Only ActivityNotFoundException, raised when
            // Telegram is absent, is caught; it shows a toast and opens Telegram's store page.
            val message = model.shareTelegram.orEmpty().replace("(\$\$\$)", "")

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.type = "text/plain"
            intent.setPackage("org.telegram.messenger")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(intent)
            } catch (i: ActivityNotFoundException) {
                toast("Telegram not installed!",
                    activity)
                i.printStackTrace()
                web("https://play.google.com/store/apps/details?id=org.telegram.messenger",
                    activity)
            }

        } else if (model.type == "share") {


            // Uses the card's generic share text in a system chooser, so any app that accepts
            // plain text can receive it.
            val message = model.shareText.orEmpty().replace("(\$\$\$)", "")
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.type = "text/plain"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(Intent.createChooser(intent, "share using"))
            } catch (e: ActivityNotFoundException) {
                toast("App not found.",
                    activity)
                e.printStackTrace()
            }


        } else if (model.type == "sms") {

            // The body goes in the "sms_body" extra, and the recipient is taken from s through the
            // smsto: URI.
            val url =
                model.shareSms.orEmpty().replace("(\$\$\$)", "")
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("smsto:" + s)
                intent.putExtra("sms_body", url)
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                toast("App not found.",
                    requireContext())
                e.printStackTrace()

            }

        } else if (model.type == "copy") {
            // Copies the referral code from the host BaseActivity's viewModels rather than any
            // text on the card. This needs the activity to be attached and to be a BaseActivity.
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", (activity as BaseActivity).viewModels.referralCode)
            clipboard.setPrimaryClip(clip)
            toast("Copied!",
                activity)
        } else if (model.type == "contact") {
            // Opens the contact screen activity rather than sharing anything.
            ReferFriendContactActivity.start(requireContext())
        } else {
            // Unrecognised types, including null, are only logged.
            loge("else")
        }
    }

    /**
     * Clearing the box fires the TextWatcher, which sends an empty query to searchList. The full
     * redraw then picks up any changes made while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.etSearch?.setText("")
        rvAdapter?.notifyDataSetChanged()
    }

    /**
     * Clearing the search box here too means a query never persists after the user leaves the
     * screen.
     */
    override fun onPause() {
        super.onPause()
        mBinding?.etSearch?.setText("")
    }

    /**
     * Exposes the host activity's binding, which holds the tab label, app bar and bottom
     * navigation that this fragment updates.
     */
    private fun getParentBinding() =
        (activity as ReferFriendContactActivity).mBinding

    private fun setOnClickListeners() {}
}
