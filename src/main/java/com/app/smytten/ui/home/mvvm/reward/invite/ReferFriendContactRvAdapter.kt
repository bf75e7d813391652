/*
 * Adapts a list of ReferInviteContact entries into invite rows, diffing submitted lists with
 * DIFF_UTIL. Each bind writes an offer label and a background colour onto the contact object
 * itself, then either binds the row or shows the empty state. Every view holder receives the same
 * MutableSharedFlow and lifecycleScope, and collectors read the holders' events through
 * interaction.
 */
package com.app.smytten.ui.home.mvvm.reward.invite

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.entities.ReferInviteContact
import com.app.smytten.databinding.RowContactInviteBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ReferFriendContactRvAdapter(  private val lifecycleScope: CoroutineScope) :
    ListAdapter<ReferInviteContact, ReferContactInviteViewHolder>(
        DIFF_UTIL
    ) {

    /**
     * When these labels are null, the contact's number is shown as the offer instead. Rows that
     * are already bound keep their old label until they are bound again.
     */
    var inviteText: String? = null
    var invitedText: String? = null
    private val _interaction = MutableSharedFlow<UiInteractions>()
    /**
     * These 16 colours are picked by adapter position, so they repeat down the list; for example,
     * position 17 gives 17 % 16 = 1, which is "#ABB8DF".
     */
    private val colors = arrayOf(
        "#399ACF", "#ABB8DF", "#DCB0DD",
        "#F5CDE2", "#C19F66", "#117876",
        "#26CEE9", "#09BE9E", "#F85F54",
        "#FB73A0", "#F7B147", "#2A9CC0",
        "#709069","#0B5553","#1385B2",
        "#73B5D2"
        )

    init {
        setHasStableIds(false)
    }

    override fun getItemId(position: Int): Long {
        // Contacts with equal numbers get equal ids.
        return getItem(position).number.hashCode().toLong()
    }

    val interaction: Flow<UiInteractions> = _interaction

    companion object {
        private val DIFF_UTIL: DiffUtil.ItemCallback<ReferInviteContact> =
            object : DiffUtil.ItemCallback<ReferInviteContact>() {
                override fun areItemsTheSame(
                    oldItem: ReferInviteContact,
                    newItem: ReferInviteContact
                ): Boolean {
                    // Because is_invited and is_sync are part of item identity, a change to either
                    // one is treated as a different item rather than an updated one.
                    return oldItem.name == newItem.name &&
                            oldItem.number == newItem.number &&
                            oldItem.is_invited == newItem.is_invited &&
                            oldItem.is_sync == newItem.is_sync

                }

                override fun areContentsTheSame(
                    oldItem: ReferInviteContact,
                    newItem: ReferInviteContact
                ): Boolean {
                    return oldItem == newItem
                }

                // A payload arises only when those four fields match but equals differs. The new
                // item itself is passed on to the payload overload of onBindViewHolder.
                override fun getChangePayload(oldItem: ReferInviteContact, newItem: ReferInviteContact): Any? {
                    return newItem
                }

            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferContactInviteViewHolder {
        val binding = RowContactInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReferContactInviteViewHolder(binding, _interaction,lifecycleScope)
    }

    override fun onBindViewHolder(holder: ReferContactInviteViewHolder, position: Int) {
        val contact = getItem(position)
        // This assignment mutates the list's own object, so the offer and image stay on it after
        // binding.
        contact.offer = if (contact.is_invited==true) {
            invitedText ?: contact.number
        } else {
            inviteText ?: contact.number
        }
        contact.image = colors[position % colors.size]
        // A single entry with an empty number stands for the empty state
        if (itemCount == 1 && getItem(0).number == "")
            holder.empty()
        else
            holder.bind(contact)
    }

    override fun onBindViewHolder(holder: ReferContactInviteViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()) {
            // With no payloads, the superclass falls back to the two-argument bind above.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the latest payload is used. It is the new contact from getChangePayload, so its
            // offer and colour are worked out again here before binding.
            payloads.last().also {
                it as ReferInviteContact
                it.offer = if(it.is_invited==true)
                    invitedText ?: it.number
                else
                    inviteText ?: it.number
                it.image = colors[position % colors.size]
                if (itemCount == 1 && getItem(0).number == "")
                    holder.empty()
                else
                    holder.bind(it)
            }
        }
    }

}
