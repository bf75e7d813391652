/*
 * Builds the shop home tab's view models: ShopHomeTabViewModel gets the factory's repository and
 * Gson, HomeSharedViewModel is built with no arguments, and any other class throws.
 */
package com.app.smytten.ui.home.mvvm.shop.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.smytten.ui.home.mvvm.HomeSharedViewModel
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC.Repository
import com.google.gson.Gson

class ShopHomeTabViewModelFactory(private val repo: Repository, private val gson: Gson): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom checks whether the requested class is a supertype, so a request for
            // plain ViewModel also lands in this branch.
            modelClass.isAssignableFrom(ShopHomeTabViewModel::class.java) -> {
                ShopHomeTabViewModel(repo, gson) as T
            }
            modelClass.isAssignableFrom(HomeSharedViewModel::class.java) -> {
                HomeSharedViewModel() as T
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class requested")
            }
        }
    }
}
