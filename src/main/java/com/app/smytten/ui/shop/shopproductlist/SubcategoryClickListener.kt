package com.app.smytten.ui.shop.shopproductlist

import android.view.View
import com.app.smytten.data.model.frontlist.ShopList

/**
 * A tapped chip opens the listing of that subcategory within the current category.
 */
class SubcategoryClickListener(private val activity: ShopProductListActivity) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        val item = activity.viewModel.subCategoryList.value?.getOrNull(position) ?: return
        ShopProductListActivity.start(
            activity,
            ShopList(item.name, activity.viewModel.extraParam?.category_id, item.id, null, null)
        )
    }
}
