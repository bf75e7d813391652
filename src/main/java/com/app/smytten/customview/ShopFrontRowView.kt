package com.app.smytten.customview

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.visible
import com.app.smytten.util.BaseActivity

/**
 * Base of the shop-front rows that ShopFrontAdapter builds in code: a header (title, subtitle)
 * over a horizontal list of image cards. The row layouts of these views are not part of the app's
 * resources, so the views are made here. A card's tap runs its own action (a deeplink, a listener).
 */
abstract class ShopFrontRowView(context: Context, private val pager: Boolean = false) : LinearLayout(context) {
    /** One card: [image] over [title], [onClick] on tap. */
    class Card(val title: String?, val image: String?, val bg: String? = null, val onClick: (() -> Unit)? = null)

    protected val header = TextView(context).apply { setTypeface(typeface, Typeface.BOLD); textSize = 16f }
    protected val subHeader = TextView(context)
    protected val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /** The screen-section prefix (SF_, SC_, ...) analytics names carry. */
    var suffix: String = ""
        protected set

    init {
        orientation = VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(header)
        addView(subHeader)
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (pager) PagerSnapHelper().attachToRecyclerView(list)
    }

    /** Follows [deeplink] from the hosting screen (shop-front rows live in BaseActivity screens). */
    protected fun open(deeplink: String?) {
        (context as? BaseActivity)?.getDeeplink(deeplink, suffix)
    }

    protected fun bindRow(title: String?, subtitle: String?, cards: List<Card>, suffix: String) {
        this.suffix = suffix
        header.text = title
        header.visible(!title.isNullOrBlank())
        subHeader.text = subtitle
        subHeader.visible(!subtitle.isNullOrBlank())
        list.adapter = CardAdapter(cards)
        list.visible(cards.isNotEmpty())
    }

    /** Cards are a third of the screen wide; pager rows show one card across the width. */
    private inner class CardAdapter(private val cards: List<Card>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val width = if (pager) parent.width.takeIf { it > 0 } ?: BaseActivity.mDeviceWidth else BaseActivity.mDeviceWidth / 3
            val card = LinearLayout(parent.context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                layoutParams = RecyclerView.LayoutParams(width.coerceAtLeast(1), ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ImageView(parent.context).apply { adjustViewBounds = true; scaleType = ImageView.ScaleType.CENTER_CROP },
                    LayoutParams(LayoutParams.MATCH_PARENT, if (pager) width / 2 else width))
                addView(TextView(parent.context).apply { gravity = Gravity.CENTER; maxLines = 2 })
            }
            return object : RecyclerView.ViewHolder(card) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = cards[position]
            val root = holder.itemView as LinearLayout
            (root.getChildAt(0) as ImageView).loadImage(card.image, card.bg)
            (root.getChildAt(1) as TextView).apply {
                text = card.title
                visibility = if (card.title.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            root.setOnClickListener { card.onClick?.invoke() }
        }

        override fun getItemCount() = cards.size
    }
}
