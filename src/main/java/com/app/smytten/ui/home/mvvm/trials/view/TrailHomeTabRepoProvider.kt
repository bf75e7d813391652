/*
 * Kodein provider that builds the tab's repository from two dependencies, each resolved from the
 * container by the repository constructor's parameter types.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.ui.home.mvvm.trials.model.TrailHomeTabRepo
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TrailHomeTabRepoProvider: (NoArgBindingKodein<Any>) -> TrailHomeTabRepo {
  override fun invoke(kodein: NoArgBindingKodein<Any>): TrailHomeTabRepo = TrailHomeTabRepo(kodein.instance(),kodein.instance())
}
