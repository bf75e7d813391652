/*
 * Kodein provider, visible only inside this file, that builds the tab's view model factory in a
 * binding whose context is a LifecycleOwner, passing one type-inferred dependency and the injected
 * Gson.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import androidx.lifecycle.LifecycleOwner
import com.app.smytten.ui.home.mvvm.trials.viewmodel.TrailHomeTabViewModelFactory
import com.google.gson.Gson
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

private object TrailHomeTabViewModelFactoryProvider:
    (NoArgSimpleBindingKodein<LifecycleOwner>) -> TrailHomeTabViewModelFactory {
  override fun invoke(kodein: NoArgSimpleBindingKodein<LifecycleOwner>): TrailHomeTabViewModelFactory =
      TrailHomeTabViewModelFactory(kodein.instance(),kodein.instance<Gson>())
}
