/*
 * Creates a ShopHomeTabViewModelFactory inside a Kodein binding whose context is a LifecycleOwner,
 * resolving both constructor arguments from the container.
 */
package com.app.smytten.ui.home.mvvm.shop.view

import androidx.lifecycle.LifecycleOwner
import com.app.smytten.ui.home.mvvm.shop.viewmodel.ShopHomeTabViewModelFactory
import com.google.gson.Gson
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ShopHomeTabViewModelFactoryProvider :  (NoArgSimpleBindingKodein<LifecycleOwner>) -> ShopHomeTabViewModelFactory {
  override fun invoke(it: NoArgSimpleBindingKodein<LifecycleOwner>): ShopHomeTabViewModelFactory {
    // The first argument's type is inferred from the constructor, while the second is fixed to
    // Gson explicitly.
    return ShopHomeTabViewModelFactory(it.instance(), it.instance<Gson>())
  }
}
