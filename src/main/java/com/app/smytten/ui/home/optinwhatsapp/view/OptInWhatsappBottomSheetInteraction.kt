package com.app.smytten.ui.home.optinwhatsapp.view

/** Answer of the WhatsApp opt-in sheet, handed to its host. */
interface OptInWhatsappBottomSheetInteraction {
    fun onOptInWhatsappApproved(hasUserApproved: Boolean)
}
