/*
 * Handles a result sent through MyResultReceiver. Only on RESULT_OK, when the bundle's "id" is the
 * right call-to-action view, does it open the earn-bucks reward tab, and only if the bound view's
 * context is a BaseActivity. A null bundle or binding does nothing.
 */
package com.app.smytten.data.network

import android.app.Activity
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.app.smytten.R
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.ui.home.mvvm.reward.RewardTab
import com.app.smytten.util.BaseActivity

class ParseErrorsReceiver(private val binding: ViewBinding?) : MyResultReceiver.Receiver {

    override fun onResultReceiver(resultCode: Int, resultData: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            val id = resultData?.getInt("id")
            if (id == R.id.tv_cta_right) {
                if (binding?.root?.context is BaseActivity) (binding?.root?.context as BaseActivity).moveToSmyttenBucks(
                    RewardTab.EARN_BUCKS
                )
            }
        }
    }
}
