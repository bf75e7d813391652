package com.app.smytten.ui.dialog_fragments

import androidx.fragment.app.FragmentManager
import com.app.smytten.extra.jsonString
import com.google.gson.Gson

/**
 * Confirms that the access pass is now active. [pass] is the server's answer; its title and
 * subtitle are shown when present. [source] ("home"/"detail") names the screen that asked.
 */
class BlackFridayPassActivatedDialogFragment : MyBottomSheetDialog() {
    companion object {
        fun show(fm: FragmentManager?, pass: Any?, source: String?) {
            val data = runCatching { Gson().toJsonTree(pass) }.getOrNull()
            MyBottomSheetDialog.show(
                BlackFridayPassActivatedDialogFragment(), fm, null,
                data?.jsonString("title")?.ifBlank { null } ?: "Access pass activated", "",
                data?.jsonString("subtitle"), "", "", "OK"
            )
        }
    }
}
