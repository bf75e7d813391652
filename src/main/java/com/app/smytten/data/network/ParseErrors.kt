package com.app.smytten.data.network

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.app.smytten.R
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.AddToCartPopupException
import com.app.smytten.data.network.smyttenexceptions.AlreadyFullSizeCartDialogException
import com.app.smytten.data.network.smyttenexceptions.AlreadySameFamilyCartDialogException
import com.app.smytten.data.network.smyttenexceptions.AlreadySmyttenUser
import com.app.smytten.data.network.smyttenexceptions.BlackFridayDialogInFoException
import com.app.smytten.data.network.smyttenexceptions.DialogInFoException
import com.app.smytten.data.network.smyttenexceptions.InsufficientBucksException
import com.app.smytten.data.network.smyttenexceptions.InvalidSmyttenUser
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.data.network.smyttenexceptions.SmyttenGenericError
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.extra.loge
import com.app.smytten.extra.warn
import com.app.smytten.ui.auth.PreLoginActivity
import com.app.smytten.ui.blackfriday.AccessPassBlockerDialogFragment
import com.app.smytten.ui.dialog_fragments.FullSizeProductBottomSheetDialog
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Receiver form of [parseErrors], as the feed screens call it. */
@JvmName("parseErrorsOf")
fun ViewBinding?.parseErrors(e: Throwable, fm: FragmentManager) = parseErrors(this, e, fm)

/**
 * Shows a failed request the way its exception type asks: a dialog, a bottom sheet, the sign-in
 * screen or a snackbar on [binding]'s root. The same handling the list screens write out in
 * place. Types that the screens handle themselves (add-to-cart results, forced logout, models
 * handed through the error channel) show nothing here.
 */
fun parseErrors(binding: ViewBinding?, e: Throwable, fm: FragmentManager) {
    val root = binding?.root
    when (e) {
        is AlreadySameFamilyCartDialogException ->
            FullSizeProductBottomSheetDialog.show(fm, false, requireNotNull(e.rawModel) { "productDataSet not available" })
        is BlackFridayDialogInFoException -> AccessPassBlockerDialogFragment.show(fm, "")
        is AlreadyFullSizeCartDialogException ->
            FullSizeProductBottomSheetDialog.show(fm, true, requireNotNull(e.rawModel) { "productDataSet not available" })
        is DialogInFoException -> root?.context?.let {
            MaterialAlertDialogBuilder(it).setTitle(R.string.app_name)
                .setMessage(e.messageToRender)
                .setPositiveButton(e.ctaText, null).show()
        }
        is ShowSnackBarErrorException -> warn(e.messageToShow, root)
        is AlreadySmyttenUser -> root?.context?.let {
            it.startActivity(Intent(it, PreLoginActivity::class.java).putExtra("frg", "relogin"))
        }
        is SmyttenGenericError -> e.messageToShow.warn(root)
        is InsufficientBucksException -> {
            // "Earn Bucks" comes back through ParseErrorsReceiver, on the main thread.
            val receiver = MyResultReceiver(Handler(Looper.getMainLooper()))
            receiver.setReceiver(ParseErrorsReceiver(binding))
            MyBottomSheetDialog.show(
                fm, receiver, "Insufficient Balance!", "",
                e.messageToShow.orEmpty(), "", "Go Back", "Earn Bucks"
            )
        }
        is AddToCartInFoException, is AddToCartPopupException, is InvalidSmyttenUser, is ModelUiException -> Unit
        else -> {
            "${e.message} $e".loge()
            warn("error occurred", root)
        }
    }
}
