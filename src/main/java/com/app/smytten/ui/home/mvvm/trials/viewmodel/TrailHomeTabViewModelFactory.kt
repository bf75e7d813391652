package com.app.smytten.ui.home.mvvm.trials.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.trials.model.TrailHomeTabC
import com.google.gson.Gson

/**
 * Builds the trial tab's view model, and the shared home view model for the tabs that ask this
 * factory for it (as ShopHomeTabViewModelFactory does).
 */
class TrailHomeTabViewModelFactory(
    private val repo: TrailHomeTabC.Repository,
    private val gson: Gson
) : ViewModelProvider.Factory {

    /** The older tab's module passes only the repository; Gson's defaults serve it. */
    constructor(repo: TrailHomeTabC.Repository) : this(repo, Gson())

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(TrailHomeTabViewModel::class.java) -> TrailHomeTabViewModel(repo, gson) as T
        modelClass.isAssignableFrom(HomeSharedViewModel::class.java) -> HomeSharedViewModel() as T
        else -> throw IllegalArgumentException("Unknown ViewModel class requested")
    }
}
