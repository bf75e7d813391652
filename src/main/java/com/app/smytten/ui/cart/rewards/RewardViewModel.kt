/*
 * Rewards view model that only hands its UserRepository to BaseViewModel and adds nothing else.
 */
package com.app.smytten.ui.cart.rewards

import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.BaseViewModel

class RewardViewModel(
    private val repository: UserRepository,
) : BaseViewModel(repository) {

}
