package com.app.smytten.ui.myreviews

import androidx.appcompat.app.AppCompatActivity

/**
 * The feedback form is not rebuilt; only ratingMap, the items rated in this session, is read.
 */
class FeedbackSubmitActivity : AppCompatActivity() {

    companion object {
        /** Keyed by item or product id; lists check it to hide rating prompts already answered. */
        val ratingMap = HashMap<String, Int>()
    }
}
