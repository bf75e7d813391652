package com.app.smytten.ui.cart

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.smytten.R
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.extra.MyResultReceiver
import com.google.gson.Gson

/**
 * Asks whether to activate the access pass, with the trial hour's title and subtitle. Yes sends
 * RESULT_OK with "id" = R.id.btn_cta_yes, the button id the callers check; the hour travels as
 * JSON so the sheet survives recreation.
 */
class CartBfsActiveBSheetDialog : DialogFragment() {

    companion object {
        fun show(fm: FragmentManager, receiver: MyResultReceiver, hour: ResponseCart.TrialHour?) {
            CartBfsActiveBSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("mReceiver", receiver)
                    putString("hour", Gson().toJson(hour))
                }
            }.show(fm, "bfs_active")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hour = Gson().fromJson(arguments?.getString("hour"), ResponseCart.TrialHour::class.java)
        return AlertDialog.Builder(requireContext())
            .setTitle(HtmlCompat.fromHtml(hour?.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setMessage(HtmlCompat.fromHtml(hour?.subtitle.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton("Yes") { _, _ ->
                arguments?.getParcelable<MyResultReceiver>("mReceiver")
                    ?.send(Activity.RESULT_OK, Bundle().apply { putInt("id", R.id.btn_cta_yes) })
            }
            .setNegativeButton("No", null)
            .create()
    }
}
