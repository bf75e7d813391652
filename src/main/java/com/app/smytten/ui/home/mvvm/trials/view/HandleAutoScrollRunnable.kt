/*
 * Auto-scrolls the order status list one item per run, wrapping to the top past the end, and
 * reposts itself every duration milliseconds.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import android.os.Handler
import kotlin.jvm.internal.Ref

class HandleAutoScrollRunnable(
    private val position: Ref.IntRef,
    private val tab: OldTrialHomeTab,
    private val handler: Handler,
    private val duration: Int
) :
    Runnable {
    override fun run() {
        position.element += 1

        val itemCount1 = tab.binding?.rvOrderStatusList?.adapter?.itemCount ?: 0
        val itemCount2 = tab.binding?.rvOrderStatusList?.adapter?.itemCount ?: 0
        // Example: with 3 items, position 2 becomes 3, which is not below 3, so the list returns
        // to 0; a missing adapter counts as 0 items.
        if (position.element < itemCount1) {
            tab.binding?.rvOrderStatusList?.smoothScrollToPosition(position.element)
        } else if (position.element >= itemCount2) {
            tab.binding?.rvOrderStatusList?.smoothScrollToPosition(0)
            position.element = 0
        }
        handler.postDelayed(this, duration.toLong())
    }
}
