/*
 * Builds a ShopHomeTabRepo from two Kodein-resolved dependencies, whose types are inferred from
 * the repo's constructor parameters.
 */
package com.app.smytten.ui.home.mvvm.shop.view

import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabRepo
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object ShopHomeTabRepoProvider :  (NoArgBindingKodein<Any>) -> ShopHomeTabRepo {
  override fun invoke(it: NoArgBindingKodein<Any>): ShopHomeTabRepo {
    return ShopHomeTabRepo(it.instance(), it.instance())
  }

}
