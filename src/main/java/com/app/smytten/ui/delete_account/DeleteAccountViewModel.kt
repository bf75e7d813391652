package com.app.smytten.ui.delete_account

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.UserRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class DeleteAccountViewModel(
    private val repository: UserRepository
) : ViewModel()
