/*
 * Exercises the refer-friend flow: ReferFriendContactActivity first shows a permission fragment,
 * and once READ_CONTACTS is granted, a not-invited fragment lists the phone book with search and
 * WhatsApp or SMS invites. A ContentProvider registered under the contacts authority in @Before
 * returns three rows, one number saved under two names, so the tests can check merging, number
 * cleanup and sort order. contactsTab grants the permission before launch and waits for two names.
 * inviteFirstContactBy then waits for the rows' Invite labels, taps a button and returns the
 * intent it started.
 */
package com.app.smytten.ui.home.mvvm.reward.invite

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.rowView
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.data.model.entities.ReferInviteContact
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The refer-friend screens: contacts permission, then the phone book's contacts to invite. */
@RunWith(RobolectricTestRunner::class)
class ReferFriendContactActivityTest {
    @get:Rule
    val backend = BackendRule()

    /** The phone book: two people, one of them saved twice under the same number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        // Every query gets the same three rows whatever the uri, projection or selection, so
        // search and merging have to happen in the app.
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                addRow(arrayOf("Ravi", "+91 90000 00002"))
                addRow(arrayOf("anu", "90000-00003"))
                // Same number as the first row under another name; the list keeps only the first
                // name, Ravi.
                addRow(arrayOf("Ravi K", "+91 90000 00002"))
            }
        // Only query returns data; the remaining overrides return null or 0.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun start() {
        // Registering under ContactsContract.AUTHORITY makes the app's contacts queries resolve to
        // this provider.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
    }

    @Test
    fun asksForContactsThenListsThem() {
        val intent = AppTestRig.launchedBy { ReferFriendContactActivity.start(it) }
        val activity = Robolectric.buildActivity(ReferFriendContactActivity::class.java, intent).setup().get()
        await("permission tab") { activity.supportFragmentManager.fragments.any { it is ReferFriendPermissionFragment && it.view != null } }
        val ask = activity.supportFragmentManager.fragments.first { it is ReferFriendPermissionFragment }
        ask.requireView().findViewById<View>(R.id.btn_allow).performClick()
        // lastRequestedPermission records what the button asked for, with no system dialog;
        // nothing is granted at this point.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(14, request.requestCode)
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())

        // Robolectric delivers no permission result on its own, so the test grants it and calls
        // onRequestPermissionsResult with the same code 14 the activity used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        activity.onRequestPermissionsResult(14, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await("contacts tab") { activity.supportFragmentManager.fragments.any { it is ReferFriendNotInvitedFragment && it.view != null } }
        val list = activity.supportFragmentManager.fragments.first { it is ReferFriendNotInvitedFragment }
            .requireView().findViewById<RecyclerView>(R.id.rv_contact)
        fun shown() = (list.adapter as ListAdapter<*, *>).currentList.map { (it as ReferInviteContact).name to it.number }
        await("contacts") { shown().isNotEmpty() }
        // anu comes before Ravi, so the order is not plain case-sensitive, where R sorts before a.
        // Spaces and dashes are dropped from numbers, and +91 stays only where it was written:
        // 90000-00003 becomes 9000000003.
        assertEquals(listOf("anu" to "9000000003", "Ravi" to "+919000000002"), shown())
        // The tab label counts the two contacts left after merging, padded to two digits.
        assertEquals("Not Invited (02)", activity.mBinding!!.tvTabNotInvited.text.toString())
    }

    /** The contacts tab, opened by a user who gave the permission, once it lists the phone book. */
    private fun contactsTab(): ReferFriendNotInvitedFragment {
        // With the permission granted before launch, the test waits for the contacts tab directly
        // and never taps the allow button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = AppTestRig.launch<ReferFriendContactActivity> { ReferFriendContactActivity.start(it) }
        // Waiting for exactly two names also waits for the duplicate number to be merged away.
        await("contacts") { activity.supportFragmentManager.fragments.any { it is ReferFriendNotInvitedFragment && it.names().size == 2 } }
        return activity.supportFragmentManager.fragments.first { it is ReferFriendNotInvitedFragment } as ReferFriendNotInvitedFragment
    }

    private fun ReferFriendNotInvitedFragment.names() =
        (requireView().findViewById<RecyclerView>(R.id.rv_contact).adapter as ListAdapter<*, *>).currentList.map { (it as ReferInviteContact).name }

    @Test
    fun clearingTheSearchListsEveryoneAgain() {
        val tab = contactsTab()
        val box = tab.requireView().findViewById<EditText>(R.id.et_search)
        box.setText("rav")
        // rav matches Ravi despite the case, and the merged Ravi K does not come back.
        await("the match") { tab.names() == listOf("Ravi") }
        box.setText("")
        await("everyone") { tab.names() == listOf("anu", "Ravi") }
    }

    /** Taps [button] on the first contact once the rows can invite, and gives the intent it starts. */
    private fun inviteFirstContactBy(button: Int): Intent {
        val tab = contactsTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_contact)
        // The rows read "Invite" once the referral detail, which the invites need, has loaded.
        await("the invite labels") {
            // The layout makes the list bind rows whose labels changed since the last pass, so
            // rowView sees the current text.
            list.layout(0, 0, 1080, 2000)
            list.rowView<TextView>(0, R.id.tv_number).text.toString() == "Invite"
        }
        // Row 0 is anu, first in sorted order, so both invite tests expect the number 9000000003.
        list.rowView<View>(0, button).performClick()
        val activity = shadowOf(tab.requireActivity())
        await("the share") { activity.peekNextStartedActivity() != null }
        return activity.nextStartedActivity
    }

    @Test
    fun aWhatsAppInviteSendsTheUsersInviteText() {
        // The invite text is URL-encoded in the whatsapp URI, spaces as plus signs, and the
        // cleaned number goes in the phone parameter.
        assertEquals("whatsapp://send?text=Join+me+with+code+ASHA100&phone=9000000003",
            inviteFirstContactBy(R.id.iv_whatsapp).dataString)
    }

    @Test
    fun anSmsInviteSendsTheInviteTextAsWritten() {
        val sms = inviteFirstContactBy(R.id.iv_sms)
        assertEquals("smsto:9000000003", sms.dataString)
        // The SMS puts the number in the smsto URI and the invite text, unencoded, in the sms_body
        // extra.
        assertEquals("Join me with code ASHA100", sms.getStringExtra("sms_body"))
    }
}
