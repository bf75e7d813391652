package com.app.smytten.ui.home.mvvm.sharedui.viewholders

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.delay

/**
 * Counts seconds (0, 1, 2, ...) while observed, so a screen can act after a fixed delay by
 * waiting for a given count.
 */
class TimerDelayViewModel : ViewModel() {

    val ticker: LiveData<Int?> = liveData {
        var seconds = 0
        while (true) {
            emit(seconds++)
            delay(1000)
        }
    }
}
