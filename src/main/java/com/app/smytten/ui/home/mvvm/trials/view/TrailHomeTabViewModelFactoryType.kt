/*
 * Kodein type token carrying TrailHomeTabViewModelFactory, so the factory can be fetched by its
 * exact type.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.ui.home.mvvm.trials.viewmodel.TrailHomeTabViewModelFactory
import org.kodein.di.TypeReference

private class TrailHomeTabViewModelFactoryType : TypeReference<TrailHomeTabViewModelFactory>()
