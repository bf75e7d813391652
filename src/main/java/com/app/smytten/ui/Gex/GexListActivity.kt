package com.app.smytten.ui.Gex

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen the code only opens; it is not rebuilt, so it opens empty.
 */
class GexListActivity : AppCompatActivity() {

    companion object {
        fun getIntent(act: Activity, type: Int, offerId: String?): Intent =
            Intent(act, GexListActivity::class.java).putExtra("type", type).putExtra("offer_id", offerId)
    }
}
