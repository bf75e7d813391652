/*
 * Function object that always returns the fragment it was built with.
 */
package com.app.smytten.ui.home.mvvm.reward

import androidx.fragment.app.Fragment

internal class RewardFragmentSelfProvider(
    private val owner: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }

}
