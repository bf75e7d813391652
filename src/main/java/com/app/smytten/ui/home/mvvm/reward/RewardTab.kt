package com.app.smytten.ui.home.mvvm.reward

/**
 * Sub-tabs of the reward tab, numbered as HomeActivity sets currentRewardTabId from the
 * profile's reward_landing (earn = 1).
 */
object RewardTab {
    const val EARN_BUCKS = 1
}
