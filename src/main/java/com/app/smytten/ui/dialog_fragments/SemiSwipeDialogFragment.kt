package com.app.smytten.ui.dialog_fragments

/** Only its callback type is used (a sheet that reports how far it has been dragged). */
class SemiSwipeDialogFragment {
    interface Callback {
        fun onStateChanged(state: Int)
        fun onPositionChanged(top: Int)
        fun onDismiss(top: Int)
    }
}
