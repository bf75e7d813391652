package com.app.smytten.ui.auth.viewmodels

import androidx.lifecycle.ViewModel
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository

/**
 * Only the factory builds it; no screen in the tree uses it, so it holds its collaborators and
 * nothing else.
 */
class LoginVerifyOTPViewModel(
    private val repository: UserRepository,
    private val shopRepository: ShopRepository,
    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper
) : ViewModel()
