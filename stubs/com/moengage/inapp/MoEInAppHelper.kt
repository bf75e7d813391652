// Stand-in for MoEngage's MoEInAppHelper (not served by Maven Central): the calls the app makes,
// written from its caller (HomeActivity.onStart).
package com.moengage.inapp

import android.content.Context

/**
 * There is no campaign server, so there is never an in-app message to show.
 */
class MoEInAppHelper private constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun showInApp(context: Context) {
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance(): MoEInAppHelper = instance
    }
}
