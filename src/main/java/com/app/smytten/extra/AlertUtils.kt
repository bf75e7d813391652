package com.app.smytten.extra

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar

/** A snackbar on [view]; a null view or blank message shows nothing. */
fun warn(message: String?, view: View?) {
    if (view == null || message.isNullOrBlank()) return
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

@JvmName("warnOn")
fun String?.warn(root: View?) = warn(this, root)

fun View?.warn(message: String?) = warn(message, this)

/** A string resource as the message (errors without server text carry one). */
@JvmName("warnRes")
fun Int.warn(root: View?) = root?.let { warn(it.context.getString(this), it) }

@JvmName("warnResOn")
fun warn(message: Int, view: View?) = message.warn(view)

fun toast(msg: String?, ctx: Context?) {
    ctx ?: return
    Toast.makeText(ctx, msg ?: "", Toast.LENGTH_SHORT).show()
}

fun toast(ctx: Context?, msg: String?) = toast(msg, ctx)

@JvmName("toastOn")
fun String?.toast(ctx: Context?) = toast(this, ctx)

/** Opens the url outside the app (browser or store); nothing happens when nothing can open it. */
fun web(url: String?, ctx: Context?) {
    if (ctx == null || url.isNullOrBlank()) return
    try {
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        e.loge()
    }
}

fun Activity.showAlert(message: String?, title: String? = null) {
    if (isFinishing) return
    AlertDialog.Builder(this).setTitle(title).setMessage(message ?: "")
        .setPositiveButton(android.R.string.ok, null).show()
}

@JvmName("showAlertOn")
fun showAlert(activity: Activity, message: String?) = activity.showAlert(message)

/** Like [showAlert], but OK (or cancelling) finishes the activity: used when a screen can't load. */
fun showAlertExit(activity: Activity, title: String?, button: String, message: String?) {
    if (activity.isFinishing) return
    AlertDialog.Builder(activity).setTitle(title).setMessage(message ?: "")
        .setPositiveButton(button) { _, _ -> activity.finish() }
        .setOnCancelListener { activity.finish() }.show()
}

@JvmName("showAlertExitOn")
fun showAlertExit(activity: Activity, message: String?) =
    showAlertExit(activity, null, activity.getString(android.R.string.ok), message)

fun Activity.showAlertExit(message: String?) = showAlertExit(this, message)

/** [any] is only the caller (an EditText, a scroll listener, ...): the focus comes from [activity]. */
fun hideKeyboard(any: Any?, activity: Activity?) {
    activity ?: return
    val token = (any as? View)?.windowToken ?: activity.currentFocus?.windowToken
        ?: activity.window?.decorView?.windowToken ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(token, 0)
}

@JvmName("hideKeyboardFrom")
fun Any?.hideKeyboard(activity: Activity?) = hideKeyboard(this, activity)

fun EditText.showKeyboard(activity: Activity?) {
    requestFocus()
    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Hides the keyboard when the search action is pressed; the key is not consumed. */
fun EditText.hideKeyboardOnSearch(activity: Activity?) {
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) hideKeyboard(v, activity)
        false
    }
}
