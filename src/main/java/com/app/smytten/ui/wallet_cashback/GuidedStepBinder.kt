/*
 * Binds one guided step row in a RecyclerView. It fills the title and subtitle as HTML, loads the
 * icon, and shows the divider on every row but the last, where the last row is judged by the size
 * of the list given at construction.
 */
package com.app.smytten.ui.wallet_cashback

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.ResponseWalletDetail
import com.app.smytten.extra.loadImage
import com.app.smytten.extra.loge
import com.app.smytten.extra.setHtml

internal class GuidedStepBinder(private val guidedSteps: ArrayList<ResponseWalletDetail.GuidedSteps>?) : (RecyclerView.ViewHolder, ResponseWalletDetail.GuidedSteps) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, item: ResponseWalletDetail.GuidedSteps) {
        holder.bindingAdapterPosition.loge()
        holder.itemView.run {
            findViewById<TextView>(R.id.tv_title).setHtml(item.htmlTitle.orEmpty())

            findViewById<TextView>(R.id.tv_subtitle).setHtml(item.htmlSubtitle.orEmpty())

            findViewById<ImageView>(R.id.iv_icon).loadImage(item.icon.orEmpty())

            //hide the divider on the last item
            findViewById<ImageView>(R.id.iv_divider).visibility = if (holder.bindingAdapterPosition != (guidedSteps?.size ?: 1) - 1) View.VISIBLE else View.GONE
        }
    }
}
