/*
 * Returns the host activity's view model store, so view models kept there outlive the fragment.
 */
package com.app.smytten.ui.home.mvvm.reward

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class RewardActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
