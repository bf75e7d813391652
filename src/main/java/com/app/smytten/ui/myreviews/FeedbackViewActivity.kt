package com.app.smytten.ui.myreviews

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.app.smytten.data.model.frontlist.FeedbackRedirect
import com.google.gson.Gson

/**
 * A screen the code only opens; it is not rebuilt, so it opens empty. The redirect goes in the
 * extra "redirect" as JSON.
 */
class FeedbackViewActivity : AppCompatActivity() {

    companion object {
        fun start(ctx: Context, redirect: FeedbackRedirect?) {
            ctx.startActivity(Intent(ctx, FeedbackViewActivity::class.java).putExtra("redirect", Gson().toJson(redirect)))
        }
    }
}
