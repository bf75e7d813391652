/*
 * Builds its view tree in Views, publishes it as mBinding, and switches tabs only through the
 * bottom bar's selection listener, which replaces the fragment in the container. Startup and a
 * contacts grant both pick a tab by setting selectedItemId, so both go through that same listener.
 * The first three header icons ask the view model for a share link with a channel name.
 * trackEventDate logs analytics events stamped with the day.
 */
package com.app.smytten.ui.home.mvvm.reward.invite

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.smytten.R
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.util.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Refer friends from the phone book: an ask-for-contacts tab, the not-invited contacts and the
 * pending invites, under one bottom bar. The four header icons share the invite link by WhatsApp,
 * SMS or the share sheet, or copy the referral code. No layout for this screen is in the tree, so
 * its views are built in code and reached through [mBinding] under the names the tabs use.
 */
class ReferFriendContactActivity : BaseActivity() {

    /** The views the tabs reach through the activity. */
    class Views(context: Context) {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val appbar = AppBarLayout(context)
        val iv1 = ImageView(context)
        val iv2 = ImageView(context)
        val iv3 = ImageView(context)
        val iv4 = ImageView(context)
        val tvTabNotInvited = TextView(context)
        /**
         * A generated id is needed because a fragment transaction places its fragment by container
         * id.
         */
        val container = FrameLayout(context).apply { id = View.generateViewId() }
        val bnvHome = BottomNavigationView(context)

        /**
         * Height 0 with weight 1 lets the container fill whatever space the app bar and bottom bar
         * leave.
         */
        init {
            appbar.addView(LinearLayout(context).apply { listOf(iv1, iv2, iv3, iv4, tvTabNotInvited).forEach { addView(it) } })
            root.addView(appbar)
            root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            root.addView(bnvHome)
            // Orders 0 to 2 fix the tab order: Invite, Contacts, Pending.
            bnvHome.menu.add(0, R.id.refer_permission_tab, 0, "Invite")
            bnvHome.menu.add(0, R.id.refer_friend_not_invited_tab, 1, "Contacts")
            bnvHome.menu.add(0, PENDING_TAB, 2, "Pending")
        }
    }

    /**
     * Set once in onCreate and null before that, so readers must handle null.
     */
    var mBinding: Views? = null
        private set

    private val factory: CommonViewModelFactory by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()
    private val viewModel: ReferFriendContactViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = Views(this)
        mBinding = views
        setContentView(views.root)
        views.iv1.setOnClickListener { viewModel.getShareLink("whatsapp", null) }
        views.iv2.setOnClickListener { viewModel.getShareLink("sms", null) }
        views.iv3.setOnClickListener { viewModel.getShareLink("share", null) }
        views.iv4.setOnClickListener { copyReferralCode() }
        // The listener must be set before the selectedItemId assignment below, because that
        // assignment is what loads the first fragment. Returning true keeps the item selected.
        views.bnvHome.setOnItemSelectedListener { show(it.itemId); true }
        // With READ_CONTACTS already granted, the contacts tab opens directly; otherwise the
        // permission tab opens.
        views.bnvHome.selectedItemId =
            if (hasContactsPermission()) R.id.refer_friend_not_invited_tab else R.id.refer_permission_tab
    }

    private fun hasContactsPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    /**
     * Each call builds a new fragment, and any id other than the two named ones falls back to the
     * permission tab.
     */
    private fun show(tab: Int) {
        val fragment: Fragment = when (tab) {
            R.id.refer_friend_not_invited_tab -> ReferFriendNotInvitedFragment()
            PENDING_TAB -> ReferFriendPendingFragment()
            else -> ReferFriendPermissionFragment()
        }
        val container = mBinding?.container ?: return
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
    }

    private fun copyReferralCode() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", viewModels.referralCode))
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
    }

    /** The permission tab asks through the activity (request 14); a grant opens the contacts. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as from a cancelled request, has no first entry and leaves the tab
        // unchanged.
        if (requestCode == 14 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            mBinding?.bnvHome?.selectedItemId = R.id.refer_friend_not_invited_tab
        }
    }

    /** Logs the event with the day it happened. */
    fun trackEventDate(eventName: String) {
        // The date is written as day-month-year with dashes, in the default locale.
        val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        firebaseAnalyticsEvent.trackEvent(eventName, mapOf("date" to date))
    }

    companion object {
        /**
         * This id is generated once per process rather than taken from R.id, so its value may
         * differ between runs.
         */
        private val PENDING_TAB = View.generateViewId()

        fun start(context: Context) {
            context.startActivity(Intent(context, ReferFriendContactActivity::class.java))
        }
    }
}
