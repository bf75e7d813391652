/*
 * Creates the trial list view-model factory inside a binding keyed by a LifecycleOwner and hands
 * it a repository resolved from the container.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import androidx.lifecycle.LifecycleOwner
import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListTabC
import com.app.smytten.ui.home.mvvm.trials.category.viewmodel.TrialListViewModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object TrailListViewModelFactoryProvider: (NoArgSimpleBindingKodein<LifecycleOwner>) -> TrialListViewModelFactory {
    /**
     * The owner is not read here; it only scopes the singleton declared in the module.
     */
    override fun invoke(binding: NoArgSimpleBindingKodein<LifecycleOwner>): TrialListViewModelFactory = TrialListViewModelFactory(binding.dkodein.instance<TrialListTabC.Repository>())
}
