/*
 * Shows the contacts-permission prompt inside the referral contacts activity, sharing that
 * activity's view model to fill a header banner. The four share icons forward their clicks to the
 * host's matching icons, so the host must be a ReferFriendContactActivity. The allow button asks
 * for READ_CONTACTS through the system dialog the first time, records that in preferences, and on
 * later taps sends the user to the app's settings page. On every resume, a granted permission
 * switches the host's bottom navigation to the not-invited tab.
 */
package com.app.smytten.ui.home.mvvm.reward.invite

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.app.smytten.R
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.databinding.ReferFriendInvitePermissionFragmentBinding
import com.app.smytten.extra.loge
import com.app.smytten.extra.setDimensionRatio
import com.app.smytten.extra.toast
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.sharecard.TrialShareCardUiModel
import com.app.smytten.util.BaseActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.instance

class ReferFriendPermissionFragment : Fragment(), KodeinAware
{
    // Set in onCreateView; every later access uses safe calls, so code running without a view does
    // nothing instead of crashing.
    private var mBinding: ReferFriendInvitePermissionFragmentBinding?  = null
    override val kodein by closestKodein()
    private val factory: CommonViewModelFactory by instance()
    // Scoped to the activity, so this fragment reads the same referral detail data that the host
    // activity and its other fragments use.
    val viewModel: ReferFriendContactViewModel by activityViewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.refer_friend_invite_permission_fragment, container, false)
        // Ties data-binding updates to the view's lifecycle, so bound values stop updating once
        // the view is destroyed.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.includeFriendVia?.viewmodel = TrialShareCardUiModel("You can directly invite them using", 0)
        mBinding?.tvInviteHeader?.text = "Find friends who are not on Smytten yet"

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mBinding?.includeFriendVia?.iv1?.setOnClickListener {
            (activity as ReferFriendContactActivity).mBinding?.iv1?.performClick()
        }
        mBinding?.includeFriendVia?.iv2?.setOnClickListener {
            (activity as ReferFriendContactActivity).mBinding?.iv2?.performClick()
        }
        mBinding?.includeFriendVia?.iv3?.setOnClickListener {
            (activity as ReferFriendContactActivity).mBinding?.iv3?.performClick()
        }
        mBinding?.includeFriendVia?.iv4?.setOnClickListener {
            (activity as ReferFriendContactActivity).mBinding?.iv4?.performClick()
        }

        observeReferralHeaderBanner()

        mBinding?.btnAllow?.setOnClickListener {
            (activity as ReferFriendContactActivity).trackEventDate("Referral_Allow_Contacts_Icon_Click")

            // Below API 23 permissions are granted at install, so the click only logs the tracking
            // event.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
            {
                val isGranted = (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED)
                // True only after an earlier denial without "don't ask again"; false both before
                // the first request and after a permanent denial.
                val isRationale = shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_CONTACTS
                )
                loge("isGranted=$isGranted isRationale=$isRationale")
                if (!isGranted)
                {
                    val prefs = requireContext().getSharedPreferences("refer_friend_permission", Context.MODE_PRIVATE)
                    // The stored flag separates a first request from a permanent denial, since
                    // both give isRationale false. First tap: false and false, so the dialog
                    // shows. After a plain denial, rationale is true, so settings open. After a
                    // permanent denial, the flag is true, so settings open.
                    if (!isRationale && !prefs.getBoolean("contacts_asked", false))
                    {
                        prefs.edit().putBoolean("contacts_asked", true).apply()
                        // Requested through the activity, so the result with request code 14 goes
                        // to the activity's onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(
                            requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 14
                        )
                    }
                    else
                    {
                        // Send the user to the app's system settings page to grant the permission
                        toast("Please allow Contacts permission.", requireContext())
                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            }
        }


    }

    private fun observeReferralHeaderBanner()
    {
        viewModel.responseReferralDetail.observe(
            viewLifecycleOwner,
            {
                // With no top banner the header stays as inflated; a banner without a ratio uses
                // 1.3.
                it.referral_detail_basic_info?.top_banner?.let { banner ->
                    mBinding?.adContent = banner.image
                    (mBinding?.llHeaderBanner as? ConstraintLayout)?.setDimensionRatio(mBinding?.ivHeader?.id, banner.ratio
                        ?: 1.3f)

                    mBinding?.ivHeader?.setOnClickListener {
                        (activity as BaseActivity).magicCardClick(banner)
                    }

                }

            }
        )
    }

    override fun onResume()
    {
        super.onResume()
        loge("")
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            val isGranted = (requireContext().checkSelfPermission(
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED)

            // Runs when returning from the permission dialog or the settings page, so granting
            // there switches the tab.
            if (isGranted)
            {
                (activity as ReferFriendContactActivity).mBinding?.bnvHome?.selectedItemId = R.id.refer_friend_not_invited_tab

            }
        }

    }

}
