package com.app.smytten.ui.shop.superstore

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.databinding.ItemShopfrontStoreBinding
import com.app.smytten.extra.loadImage

/**
 * Store cards of a super store (item_shopfront_store); a tap hands the card to the listener,
 * which opens it like any magic card.
 */
class SuperStoreListAdapter(private val activity: Activity) : RecyclerView.Adapter<SuperStoreListAdapter.ViewHolder>() {

    private val mLists = ArrayList<ResponseMagicCard.MagicCard>()
    private var listener: OnMagicCardClickListener? = null
    private var shopfrontId: String? = null

    fun setOnItemClickListener(listener: OnMagicCardClickListener) {
        this.listener = listener
    }

    /**
     * The shop front the page was opened from. Kept for the page; the cards open through their
     * own deeplinks, so nothing here reads it yet.
     */
    fun setShopfront_id(id: String?) {
        shopfrontId = id
    }

    fun addData(list: List<ResponseMagicCard.MagicCard>) {
        val old = mLists.size
        mLists.addAll(list)
        notifyItemRangeInserted(old, list.size)
    }

    override fun getItemCount() = mLists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemShopfrontStoreBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = mLists[position]
        holder.binding.tvRowShopStoreTitle.text = card.title
        holder.binding.tvRowShopStoreSubtitle.text = card.subtitle
        holder.binding.tvRowShopStoreShopnow.text = card.cta
        holder.binding.ivRowShopStore.loadImage(card.image)
        holder.binding.root.setOnClickListener {
            listener?.onItemClick(card, true)
        }
    }

    class ViewHolder(val binding: ItemShopfrontStoreBinding) : RecyclerView.ViewHolder(binding.root)
}
