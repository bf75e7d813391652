/*
 * Carries one anchor category's display fields and optional entry list, and data-class equality
 * compares all seven properties.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.category

import androidx.annotation.Keep
import com.app.smytten.data.model.frontlist.ShopAnchorCategoryList
import java.util.ArrayList

@Keep
data class ShopAnchorCategory(
    var id: String?,
    var name: String?,
    var text_color: String?,
    var bg_color: String?,
    var image: String?,
    var explore_more: String?,
    var items: ArrayList<ShopAnchorCategoryList>? = null) {
}
