/*
 * Registers the trial list dependency graph in a Kodein builder: the local and remote data
 * sources, the repository and the view-model factory. The first three are providers, so every
 * lookup builds a new object, and each new repository also resolves fresh data sources.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListTabC
import com.app.smytten.ui.home.mvvm.trials.category.viewmodel.TrialListViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

internal object TrailListModule : (Kodein.Builder) -> Unit {
    override fun invoke(importOrSelf: Kodein.Builder) {
        importOrSelf.apply {
            // Bound by contract interface, so consumers never name the concrete classes the
            // factory objects return.
            bind<TrialListTabC.LocalDataSource>() with provider {
                TrailListLocalDataSourceFactory(this)
            }
            bind<TrialListTabC.RemoteDataSource>() with provider {
                TrailListRemoteDataSourceFactory(this)
            }
            bind<TrialListTabC.Repository>() with provider {
                TrailListRepoFactory(this)
            }
            // One factory per lifecycle owner
            bind<TrialListViewModelFactory>() with scoped(AndroidLifecycleScope).singleton {
                // This runs once per lifecycle owner, so the repository it captures is shared by
                // everything that owner resolves.
                TrailListViewModelFactoryProvider(this)
            }
        }
    }
}
