/*
 * Given the API and prefs from the home container, the factory matches the requested class and
 * constructs the view model, passing those two values only to HomeViewModel.
 */
package com.app.smytten.ui.home.mvvm.root.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel

/**
 * Builds HomeActivity's two view models; the tabs reach the same HomeSharedViewModel through
 * activityViewModels().
 */
class HomeViewModelFactory(private val api: BaseApi, private val prefs: MyPrefs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also matches a request for a supertype of HomeViewModel, such as
        // ViewModel itself, so that request builds a HomeViewModel.
        modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(api, prefs) as T
        modelClass.isAssignableFrom(HomeSharedViewModel::class.java) -> HomeSharedViewModel() as T
        else -> throw IllegalArgumentException("Unknown ViewModel class requested")
    }
}
