package com.app.smytten.ui.birthday

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class BirthdayBusterTrialViewModel(
    private val productRepository: ProductRepository,
    private val repository: UserRepository
) : ViewModel()
