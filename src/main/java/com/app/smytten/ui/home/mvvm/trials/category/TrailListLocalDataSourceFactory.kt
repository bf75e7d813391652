/*
 * Supplies the trial list's local data source as a Kodein provider function, which resolves each
 * dependency from the container every time it is invoked.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import android.content.Context
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.extra.dataStore
import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListLocalDataSource
import com.google.gson.Gson
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TrailListLocalDataSourceFactory : (NoArgBindingKodein<*>) -> TrialListLocalDataSource {
    /**
     * The DataStore is read through the Context extension property, so a Context binding must
     * exist in the container.
     */
    override fun invoke(binding: NoArgBindingKodein<*>): TrialListLocalDataSource = TrialListLocalDataSource(binding.dkodein.instance<Context>().dataStore,binding.dkodein.instance<MyPrefs>(),binding.dkodein.instance<Gson>())
}
