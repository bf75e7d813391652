package com.app.smytten.ui.blackfriday

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class BlackFridayCatalogueViewModel(
    private val shopRepository: ShopRepository,
    private val repository: UserRepository
) : ViewModel()
