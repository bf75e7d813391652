/*
 * Returns the host activity's default view model factory. requireActivity throws if the fragment
 * is not attached.
 */
package com.app.smytten.ui.home.mvvm.reward

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RewardActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
