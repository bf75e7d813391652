package com.app.smytten.ui.home.mvvm.trials.category

import android.content.Context
import android.content.Intent
import com.app.smytten.data.model.frontlist.TrialList
import com.google.gson.Gson

/**
 * Opens the trial category list. The screen itself is TrialProductListActivity (same layout,
 * same "model" and "full_size" extras), which has no starter of its own, so this name only
 * carries the starter that the callers use.
 */
class TrialCategoryListActivity private constructor() {

    companion object {
        /** A null context (a detached view) opens nothing. */
        fun start(activity: Context?, trial: TrialList) {
            activity ?: return
            activity.startActivity(
                Intent(activity, TrialProductListActivity::class.java)
                    .putExtra("model", Gson().toJson(trial))
            )
        }
    }
}
