/*
 * Kodein provider that builds the tab's local data source from the injected Context's dataStore
 * and two further dependencies, resolved by the constructor's parameter types.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import android.content.Context
import com.app.smytten.extra.dataStore
import com.app.smytten.ui.home.mvvm.trials.model.TrailHomeTabLocalDataSource
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TrailHomeTabLocalDataSourceProvider: (NoArgBindingKodein<Any>) -> TrailHomeTabLocalDataSource {
  override fun invoke(kodein: NoArgBindingKodein<Any>): TrailHomeTabLocalDataSource = TrailHomeTabLocalDataSource(kodein.instance<Context>().dataStore,kodein.instance(),kodein.instance())
}
