package com.app.smytten.ui.home.mvvm.reward.invite

import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.data.model.ResponseReferralPendingContacts
import com.app.smytten.data.model.ResponseSmyttenReferralV2
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.model.entities.ReferInviteContact
import com.app.smytten.data.network.OnApiResponseListener
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.enums.PrefsKey
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardDetailDataNetworkModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the refer-via-contacts screens, shared by the activity and its three tabs. Contacts are
 * read from the phone book and kept in memory, invited ones marked as the user invites them; the
 * share card for an invite comes from the user's invite link.
 */
class ReferFriendContactViewModel(private val userRepository: UserRepository) : ViewModel() {

    /** The referral screen's texts and the pending invites (users). */
    class ReferralContactDetail {
        var users: List<ResponseReferralPendingContacts.PendingInviteContact>? = null
        var referral_detail_basic_info: BasicInfo? = null

        class BasicInfo {
            var title: String? = null
            var share_text: String? = null
            var share_whatsapp: String? = null
            var share_sms: String? = null
            var share_telegram: String? = null
            var bg_color: String? = null
            var main_bg_color: String? = null
            var header_image: String? = null
            var header_image_ratio: Float? = null
            var share_text_temp: String? = null
            var top_banner: ResponseMagicCard.MagicCard? = null
            var contact_pending_invite_text: String? = null
            var contact_invited_text: String? = null
        }
    }

    val responseReferralDetail = MutableLiveData<ReferralContactDetail>()
    val sharePopup = MutableLiveData<TrialShareCardDetailDataNetworkModel?>()
    /** Starts at 0 (nothing synced), which makes the contacts tab ask for the permission and sync. */
    val contactSize = MutableLiveData(0)
    val liveContacts: LiveData<List<ReferInviteContact>> = MutableLiveData()
    val contactSearchedList = MutableLiveData<List<ReferInviteContact>>()

    val profile: ResponseUser?
        get() = userRepository.get(PrefsKey.PROFILE, ResponseUser::class.java)

    private var contacts: List<ReferInviteContact> = emptyList()

    // Loaded once for the screen: the tabs' texts, and what lets an invite share.
    init {
        userRepository.referralDetail(object : OnApiResponseListener<ResponseSmyttenReferralV2> {
            override fun onResponseComplete(response: ResponseSmyttenReferralV2?, identifier: Int) {
                Gson().fromJson(response?.content, ReferralContactDetail::class.java)?.let { responseReferralDetail.value = it }
            }

            override fun onResponseError(message: String?, code: Int, identifier: Int) = Unit
        })
    }

    /**
     * Case-insensitive match on name or number; a blank query lists everyone again through
     * [liveContacts], the list the contacts tab shows while its search box is blank.
     */
    fun searchList(query: String) {
        if (query.isBlank()) (liveContacts as MutableLiveData).value = contacts
        else contactSearchedList.value = contacts.filter { it.name.orEmpty().contains(query, true) || it.number.contains(query) }
    }

    fun inviteContact(contact: ReferInviteContact) {
        contact.is_invited = true
        (liveContacts as MutableLiveData).value = contacts
    }

    /**
     * The card's type is the channel asked for, which the share reads; its phone is the contact
     * to send it to, null sharing without a recipient.
     */
    fun getShareLink(type: String, number: String?) {
        viewModelScope.launch {
            runCatching { userRepository.getShareLink(type) }.getOrNull()?.first?.let {
                it.type = type
                it.phone = number
                sharePopup.value = it
            }
        }
    }

    /** One row per phone number (the first name seen wins), sorted by name. */
    fun syncContact(resolver: ContentResolver) {
        viewModelScope.launch {
            val read = withContext(Dispatchers.IO) {
                val byNumber = LinkedHashMap<String, ReferInviteContact>()
                resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                    null, null, null
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val number = cursor.getString(1)?.filter { it.isDigit() || it == '+' } ?: continue
                        if (number.isEmpty() || byNumber.containsKey(number)) continue
                        byNumber[number] = ReferInviteContact().apply {
                            this.number = number
                            name = cursor.getString(0)
                            is_sync = true
                        }
                    }
                }
                byNumber.values.sortedBy { it.name.orEmpty().lowercase() }
            }
            val invited = contacts.filter { it.is_invited == true }.map { it.number }.toSet()
            read.forEach { if (it.number in invited) it.is_invited = true }
            contacts = read
            // Set only on a change: the tab syncs again on every value of 0.
            if (contactSize.value != read.size) contactSize.value = read.size
            (liveContacts as MutableLiveData).value = read
        }
    }
}
