/*
 * Supplies CreationExtras for an activity-scoped view model, preferring the caller's producer and
 * falling back to the host activity's default extras.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasSupplier(val extrasProducer: (() -> CreationExtras)?, val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            // If the producer returns null, the activity defaults are used instead.
            extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
