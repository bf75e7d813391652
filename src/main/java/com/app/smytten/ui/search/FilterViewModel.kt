package com.app.smytten.ui.search

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.ShopRepository

/**
 * Built by CommonViewModelFactory for the filter sheet; nothing in the tree reads a member yet,
 * so it only keeps the repository.
 */
class FilterViewModel(val shopRepository: ShopRepository) : ViewModel()
