/*
 * Returns the activity's ViewModelStore, so view models obtained through it live in the activity's
 * store.
 */
package com.app.smytten.ui.custombanners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
