package com.app.smytten.ui.home.mvvm.reward.invite

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.app.smytten.R
import com.app.smytten.ui.UserScreensTestSupport.await
import com.app.smytten.ui.UserScreensTestSupport.launchedBy
import com.app.smytten.ui.UserScreensTestSupport.onlineAndSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Refer a friend as the reward tab opens it: ask for contacts, then list the phone book's. */
@RunWith(RobolectricTestRunner::class)
class ReferFriendContactActivityTest {
    private val server = BackendServer(8089)

    /** The phone book: three numbers, one of them twice. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(p).apply {
                addRow(arrayOf("Ravi", "+91 90000 00002")); addRow(arrayOf("Meera", "90000 00003"))
                addRow(arrayOf("Ravi K", "+91 90000 00002"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun start() {
        server.start()
        onlineAndSignedIn()
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun asksForContactsThenListsThem() {
        val act = Robolectric.buildActivity(ReferFriendContactActivity::class.java,
            launchedBy { ReferFriendContactActivity.start(it) }).setup().get()
        await("permission tab") { act.supportFragmentManager.fragments.any { it is ReferFriendPermissionFragment } }
        act.findViewById<View>(R.id.btn_allow).performClick()
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(act).lastRequestedPermission?.requestedPermissions?.toList())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        act.onRequestPermissionsResult(14, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        await("contacts") { act.findViewById<RecyclerView>(R.id.rv_contact)?.adapter?.itemCount == 2 }
        assertTrue(act.supportFragmentManager.fragments.any { it is ReferFriendNotInvitedFragment })
    }
}
