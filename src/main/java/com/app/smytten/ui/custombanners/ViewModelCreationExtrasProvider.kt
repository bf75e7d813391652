/*
 * Supplies CreationExtras for view model creation. If the producer is set and returns non-null,
 * its extras are used; otherwise the activity's defaults are used.
 */
package com.app.smytten.ui.custombanners

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
