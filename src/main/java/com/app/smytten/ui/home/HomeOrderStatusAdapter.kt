/*
 * Keeps one mixed list of order, cart and pass models. Each setter removes every item of its own
 * type before inserting the new ones, so one kind's update never drops the others. Orders go in
 * front; cart and pass items are appended in arrival order. Timer and points are fields read while
 * binding, so their setters only rebind pass rows.
 */
package com.app.smytten.ui.home

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseCart
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import java.util.Locale

/**
 * The strip of cards above the home feeds: latest orders, the open cart and the access pass.
 * Orders and the cart arrive from two calls in either order, so each kind replaces only its own
 * cards. Rows are built in code (no row layout in the tree); their view ids are the ones the tabs'
 * onAnyClick switches on, and every click hands back the row's model.
 */
class HomeOrderStatusAdapter : RecyclerView.Adapter<HomeOrderStatusAdapter.Holder>() {

    private val items = ArrayList<Any>()
    private var listener: OnAnyClickListener? = null
    private var passTimer = 0L
    private var cartPoints = 0

    class Holder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    fun setOnAnyClickListener(listener: OnAnyClickListener) {
        this.listener = listener
    }

    fun setData(list: List<ResponseOrderStatusList.Content>) = replace<ResponseOrderStatusList.Content>(list, 0)

    /**
     * items.size is read before replace removes the old cart, then capped to the shrunk size. With
     * [order, order, cart] it is 3, capped to 2, so the new cart lands last.
     */
    fun addData(cart: ResponseCartStatus.Content) = replace<ResponseCartStatus.Content>(listOf(cart), items.size)

    fun setPass(list: List<ResponseCart.TrialHour>) = replace<ResponseCart.TrialHour>(list, items.size)

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Remaining pass time in milliseconds, shown on the pass cards. */
    fun setPassTimer(millis: Long) {
        passTimer = millis
        notifyItemsOf<ResponseCart.TrialHour>()
    }

    /** The user's trial points, shown on the pass cards. */
    fun setCart(points: Int) {
        cartPoints = points
        notifyItemsOf<ResponseCart.TrialHour>()
    }

    private inline fun <reified T> replace(list: List<T>, at: Int) {
        items.removeAll { it is T }
        items.addAll(at.coerceAtMost(items.size), list.filterNotNull())
        notifyDataSetChanged()
    }

    /**
     * This rebinds only the pass rows, by their positions.
     */
    private inline fun <reified T> notifyItemsOf() =
        items.forEachIndexed { i, item -> if (item is T) notifyItemChanged(i) }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_VERTICAL
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val root = holder.root
        // Holders are reused across the three kinds. The old views, the root click listener and,
        // in each branch, the root id are reset first, so a cart row cannot keep an order row's
        // click.
        root.removeAllViews()
        root.setOnClickListener(null)
        val context = root.context
        val text = TextView(context).apply {
            id = R.id.tv_order_status
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        root.addView(text)
        // Each button passes itself as the view, so the listener tells buttons apart by id, and it
        // passes the bound item as the model.
        fun button(viewId: Int, label: String?) = Button(context).apply {
            id = viewId
            this.text = label
            setOnClickListener { listener?.onAnyClick(it, item) }
            root.addView(this)
        }
        when (item) {
            is ResponseOrderStatusList.Content -> {
                root.id = R.id.ll_order_status
                text.text = item.redirect?.title
                root.setOnClickListener { listener?.onAnyClick(it, item) }
                root.addView(ImageView(context).apply {
                    id = R.id.iv_order_status_close
                    setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                    setOnClickListener { listener?.onAnyClick(it, item) }
                })
            }
            is ResponseCartStatus.Content -> {
                root.id = View.NO_ID
                text.text = item.title
                button(R.id.btn_view_cart, "View cart")
            }
            is ResponseCart.TrialHour -> {
                root.id = R.id.bg_bfs_root
                root.setOnClickListener { listener?.onAnyClick(it, item) }
                // A null title, subtitle or timer is skipped, but points always show, even 0.
                text.text = listOfNotNull(item.title, item.subtitle, timerText(), "$cartPoints")
                    .joinToString("\n")
                button(R.id.btn_pass, item.alert_text ?: item.title)
            }
        }
    }

    /**
     * Returns null once the timer reaches zero, which drops its line. For 3,725,000 ms (3725 s):
     * 3725 / 3600 = 1, 3725 / 60 % 60 = 2, 3725 % 60 = 5, giving "01:02:05". Hours are not
     * wrapped, so 90,000 s shows "25:00:00".
     */
    private fun timerText(): String? {
        if (passTimer <= 0) return null
        val seconds = passTimer / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
