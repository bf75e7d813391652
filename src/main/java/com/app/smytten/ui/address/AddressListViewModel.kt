package com.app.smytten.ui.address

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class AddressListViewModel(
    private val shopRepository: ShopRepository,
    private val repository: UserRepository
) : ViewModel()
