/*
 * Binds a contact into the row and turns each click into a UiInteractions event on the shared
 * flow. The event is launched in the given scope because emit suspends. bind (real contacts) and
 * empty (the placeholder) flip the same set of views.
 */
package com.app.smytten.ui.home.mvvm.reward.invite

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.entities.ReferInviteContact
import com.app.smytten.databinding.RowContactInviteBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One contact row of the invite list. The layout binds the contact itself; the row's buttons
 * emit CONTACT_INVITE_* with the contact as data, which ReferFriendNotInvitedFragment handles.
 */
class ReferContactInviteViewHolder(
    private val binding: RowContactInviteBinding,
    private val interaction: MutableSharedFlow<UiInteractions>,
    private val scope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * showContact(true) undoes an earlier empty() on a reused holder. executePendingBindings
     * applies the new contact now rather than on the next frame, so the row never shows the
     * previous contact.
     */
    fun bind(contact: ReferInviteContact) {
        binding.setContact(contact)
        showContact(true)
        binding.ivWhatsapp.setOnClickListener { emit(UiInteractionClick.CONTACT_INVITE_WHATSAPP_CLICK, contact) }
        binding.ivSms.setOnClickListener { emit(UiInteractionClick.CONTACT_INVITE_SMS_CLICK, contact) }
        binding.btnInvited.setOnClickListener { emit(UiInteractionClick.CONTACT_INVITE_SHARE_CLICK, contact) }
        binding.clRoot.setOnClickListener { emit(UiInteractionClick.CONTACT_INVITE_CLICK, contact) }
        binding.executePendingBindings()
    }

    /** The adapter's single blank contact: only the empty text shows. */
    fun empty() = showContact(false)

    private fun showContact(show: Boolean) = with(binding) {
        listOf<View>(tvName, tvNumber, btnInvited, ivSms, ivWhatsapp, ivImage, tvNameInit).forEach { it.isVisible = show }
        tvEmpty.isVisible = !show
    }

    private fun emit(type: UiInteractionClick, contact: ReferInviteContact) {
        // The position is read at click time, so it is RecyclerView.NO_POSITION (-1) if the row
        // has left the adapter by then.
        scope.launch { interaction.emit(UiInteractions(type, contact, position = bindingAdapterPosition)) }
    }
}
