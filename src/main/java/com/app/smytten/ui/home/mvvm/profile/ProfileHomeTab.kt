package com.app.smytten.ui.home.mvvm.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.app.smytten.R
import com.app.smytten.databinding.FragmentProfileBinding
import com.app.smytten.extra.CODE
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.profile.ProfileActivity

/**
 * Profile tab. The layout binds HomeActivity's own view models (name, image, balances), which
 * the activity refreshes from prefs on resume, so this tab only attaches them, signs out and
 * opens the profile editor (for a result under its request code, ProfileActivity.CODE; the
 * edited profile shows through that refresh on return).
 */
class ProfileHomeTab : Fragment() {

    private var binding: FragmentProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val home = activity as HomeActivity
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewmodel(home.viewModel)
            setSharedviewmodel(home.sharedViewModel)
            tvSignOut.setOnClickListener { home.logout() }
            vEditProfile.setOnClickListener {
                startActivityForResult(Intent(home, ProfileActivity::class.java), ProfileActivity.CODE)
            }
        }
        home.updateCartCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
