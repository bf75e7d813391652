package com.app.smytten.ui.spinwheel

import androidx.lifecycle.ViewModel
import com.app.smytten.data.repositories.UserRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class BlackFridaySpinWheelViewModel(
    private val repository: UserRepository
) : ViewModel()
