/*
 * Fills one subcategory chip with a highlight's name. The binder implements the function type so
 * it can be passed wherever a (ViewHolder, SubcatHighlight) -> Unit is expected.
 */
package com.app.smytten.ui.shop.shopproductlist

import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.R
import com.app.smytten.data.model.ResponseShopProduct
import com.google.android.material.chip.Chip

/**
 * Fills one subcategory chip (item_subcategory_chip) with the subcategory name.
 */
class SubcategoryBinder(private val activity: ShopProductListActivity) :
        (RecyclerView.ViewHolder, ResponseShopProduct.SubcatHighlight) -> Unit {

    override fun invoke(holder: RecyclerView.ViewHolder, item: ResponseShopProduct.SubcatHighlight) {
        // findViewById returns null when the row's layout has no cp_subcategory, and the ?. then
        // skips setting the text instead of throwing.
        holder.itemView.findViewById<Chip>(R.id.cp_subcategory)?.text = item.name
    }
}
