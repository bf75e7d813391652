/*
 * Builds the trial list repository from its remote and local data sources, resolved by their
 * contract interfaces.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListRepo
import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListTabC
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TrailListRepoFactory : (NoArgBindingKodein<*>) -> TrialListRepo {
    /**
     * The module's provider bindings decide which implementations arrive here.
     */
    override fun invoke(binding: NoArgBindingKodein<*>): TrialListRepo = TrialListRepo(binding.dkodein.instance<TrialListTabC.RemoteDataSource>(),binding.dkodein.instance<TrialListTabC.LocalDataSource>())
}
