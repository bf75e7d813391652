package com.app.smytten.ui.dialog_fragments

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository

/** Made by CommonViewModelFactory for the already-in-cart sheet; the sheet makes no calls itself. */
class AlreadyInCartViewModel(val productRepository: ProductRepository, val repository: UserRepository) : ViewModel()
