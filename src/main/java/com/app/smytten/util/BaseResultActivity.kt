/*
 * Base activity that launches intents through the Activity Result API. The launcher is registered
 * while the activity is being built, because registerForActivityResult must be called before the
 * activity is STARTED. Each result's code and data go to the subclass's onActivityResult.
 */
package com.app.smytten.util

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.app.smytten.extra.loge

abstract class BaseResultActivity : BaseActivity() {
    private var activityResultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            loge(result.resultCode.toString())
            onActivityResult(result.resultCode,result.data )
        }

    /**
     * Called for every result of an intent started through startActivityForResult below; data can
     * be null when no intent was returned.
     */
    abstract fun onActivityResult(resultCode: Int,data: Intent?)

    fun startActivityForResult(intent: Intent) {
        activityResultLaunch.launch(intent)
    }


}
