package com.app.smytten.ui

import android.app.Activity
import android.view.View

/**
 * In-app updates go through the Play store, a store service that is not rebuilt: the update
 * types are kept, no update flow is started, so no result ever asks the host to finish.
 */
class UpdateAppUtil {

    private var updateType = 0
    private var optType = 0

    fun init(activity: Activity, rootView: View?, updateType: Int, optType: Int) {
        this.updateType = updateType
        this.optType = optType
    }

    fun onResume() {}

    fun onDestroy() {}

    /** True would mean a forced update was refused; with no flow started it never is. */
    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean = false
}
