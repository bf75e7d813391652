package com.app.smytten.ui.reviewlist

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.google.gson.Gson

/**
 * A screen the code only opens; it is not rebuilt, so it opens empty. The arguments go in extras of
 * the same names.
 */
class ReviewNewListActivity : AppCompatActivity() {

    companion object {
        fun start(
            act: Activity,
            isReward: Boolean,
            productId: String,
            title: String,
            image: String,
            ratingInfo: JsonElement?,
            brandName: String
        ) {
            act.startActivity(
                Intent(act, ReviewNewListActivity::class.java).putExtra("isReward", isReward)
                    .putExtra("productId", productId).putExtra("title", title).putExtra("image", image)
                    .putExtra("rating_info", Gson().toJson(ratingInfo)).putExtra("brandName", brandName)
            )
        }
    }
}
