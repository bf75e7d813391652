package com.app.smytten.ui.wishlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository

/** The trial tab of the wishlist screen: the user's wishlisted trial products. */
class FavTrialViewModel(
    private val productRepository: ProductRepository,
    private val repository: UserRepository
) : ViewModel() {

    val products = MutableLiveData<List<ResponseProductDetail>>()
    val message = MutableLiveData<String?>()

    /** The id 0 asks for the list from its start. */
    fun load() {
        productRepository.getWishList(0, wishListListener(products, message))
    }
}
