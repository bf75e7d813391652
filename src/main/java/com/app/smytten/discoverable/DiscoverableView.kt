package com.app.smytten.discoverable

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.data.model.frontlist.ShopAnchorDiscovery
import com.app.smytten.databinding.RowIncludeShopDiscoverableBinding

/**
 * The "discoverable" row of an anchor-brand shop front (row_include_shop_discoverable). The
 * section model carries no fields in the tree, so the row keeps the section and its event suffix
 * and shows the empty card stack.
 */
class DiscoverableView(context: Context) : FrameLayout(context) {

    var onMagicCardClickListener: OnMagicCardClickListener? = null
    private val binding = RowIncludeShopDiscoverableBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: ShopAnchorDiscovery? = null
    private var suffix = ""

    fun setData(data: ShopAnchorDiscovery, suffix: String) {
        this.data = data
        this.suffix = suffix
        binding.executePendingBindings()
    }
}
