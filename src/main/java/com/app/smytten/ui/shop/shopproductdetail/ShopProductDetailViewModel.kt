package com.app.smytten.ui.shop.shopproductdetail

import androidx.lifecycle.ViewModel
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.google.gson.Gson

/**
 * Built by CommonViewModelFactory for the product page, which is not in the tree; it only keeps
 * what the factory hands over.
 */
class ShopProductDetailViewModel(
    val userRepository: UserRepository,
    val shopRepository: ShopRepository,
    val productRepository: ProductRepository,
    val firebaseAnalyticsEvent: FirebaseAnalyticsEvent,
    val gson: Gson,
) : ViewModel()
