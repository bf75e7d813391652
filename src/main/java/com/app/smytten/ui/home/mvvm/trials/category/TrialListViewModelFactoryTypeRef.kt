/*
 * Carries TrialListViewModelFactory as a full generic type token, so Kodein can look up its
 * binding by exact type.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.ui.home.mvvm.trials.category.viewmodel.TrialListViewModelFactory

import org.kodein.di.TypeReference

class TrialListViewModelFactoryTypeRef :
    TypeReference<TrialListViewModelFactory>()
