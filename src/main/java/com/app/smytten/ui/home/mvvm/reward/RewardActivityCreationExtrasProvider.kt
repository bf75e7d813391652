/*
 * Returns the given producer's extras, or the host activity's default extras when there is no
 * producer. requireActivity throws if the fragment is detached.
 */
package com.app.smytten.ui.home.mvvm.reward

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class RewardActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
