/*
 * Builds the search screen's view models from one shared set of repositories and a Gson instance.
 * SearchListViewModel receives all five dependencies, AccessPassViewModel only the three
 * repositories, and any other class is rejected with an IllegalArgumentException.
 */
package com.app.smytten.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.ui.blackfriday.AccessPassViewModel
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC
import com.google.gson.Gson

@Suppress("UNCHECKED_CAST")
class SearchViewModelFactory(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val productRepository: ProductRepository,
    private val repo: ShopHomeTabC.Repository,
    private val gson: Gson,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype of SearchListViewModel; the cast
        // to T is unchecked, which the suppression above covers.
        return if (modelClass.isAssignableFrom(SearchListViewModel::class.java)) {
            SearchListViewModel(userRepository, shopRepository, productRepository, repo, gson) as T
        } else if (modelClass.isAssignableFrom(AccessPassViewModel::class.java)) {
            AccessPassViewModel(userRepository, shopRepository, productRepository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class requested")
        }
    }
}
