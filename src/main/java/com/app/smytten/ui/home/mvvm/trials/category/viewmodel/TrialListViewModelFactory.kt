/*
 * Gives the trial product list view model the one repository. A request for any other class
 * throws.
 */
package com.app.smytten.ui.home.mvvm.trials.category.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListTabC

/** Builds the trial list's view model over the list repository. */
class TrialListViewModelFactory(private val repo: TrialListTabC.Repository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also matches a supertype, so a request for ViewModel itself still gets
        // a TrialProductListViewModel.
        modelClass.isAssignableFrom(TrialProductListViewModel::class.java) -> TrialProductListViewModel(repo) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class requested")
    }
}
