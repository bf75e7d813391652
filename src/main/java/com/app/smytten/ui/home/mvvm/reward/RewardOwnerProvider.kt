/*
 * Calls the wrapped owner producer on every invocation and returns whatever owner it gives.
 */
package com.app.smytten.ui.home.mvvm.reward

import androidx.lifecycle.ViewModelStoreOwner

internal class RewardOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
