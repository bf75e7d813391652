package com.app.smytten.ui.myreviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.smytten.data.model.frontlist.FeedbackRedirect
import com.app.smytten.extra.CODE
import com.google.gson.Gson

/**
 * A screen the code only opens; it is not rebuilt, so it opens empty. The redirect goes in the
 * extra "redirect" as JSON; started for a result so the caller can refresh.
 */
class MyReviewDetailedActivity : AppCompatActivity() {

    companion object {
        fun start(act: Activity, redirect: FeedbackRedirect?) {
            act.startActivityForResult(intentOf(act, redirect), REQUEST)
        }

        fun start(fragment: Fragment, redirect: FeedbackRedirect?) {
            fragment.startActivityForResult(intentOf(fragment.requireContext(), redirect), REQUEST)
        }

        private fun intentOf(ctx: Context, redirect: FeedbackRedirect?) =
            Intent(ctx, MyReviewDetailedActivity::class.java).putExtra("redirect", Gson().toJson(redirect))

        /** The basic review screen's own code lives in RequestCodes; this one reuses it. */
        private val REQUEST get() = MyReviewBasicActivity.CODE
    }
}
