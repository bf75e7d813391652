/*
 * Hands back the host activity's ViewModelStore, so view models kept there live with the activity,
 * not the fragment.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import androidx.fragment.app.Fragment

private class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
