/*
 * View model for the referral FAQ screen; it holds both repositories and passes only the user
 * repository to BaseViewModel.
 */
package com.app.smytten.ui.smyttenbucks.coupon

import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel

class SmyttenReferralFaqViewModel(
    private val userRepository: UserRepository,
    private val productRepository: ProductRepository

) : BaseViewModel(userRepository)
