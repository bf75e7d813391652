package com.app.smytten.discoverable

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one DiscoverableView in the shop-front list.
 */
class ViewHolderDiscoverable(val view: DiscoverableView) : RecyclerView.ViewHolder(view)
