/*
 * Inflates item_shop_product_grid_wrapper through DataBindingUtil and checks what comes back. The
 * concrete class must be the Impl. Its fields must be the very views that findViewById returns.
 * The included grid must have its own binding rooted at the include's view. Setting that binding's
 * view model, then executing pending bindings, must write the brand into its text view.
 */
package com.app.smytten.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.ShopProductElementUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The data binding glue: DataBindingUtil finds the Impl of a layout through the app's mapper,
 * the Impl takes its views by tag, by id and through an included layout, and a bound variable
 * reaches its view.
 */
@RunWith(RobolectricTestRunner::class)
class BindingMapperTest {

    @Test
    fun inflatedLayoutIsBoundToItsViewsAndVariables() {
        // Inflation resolves the layout's theme attributes against AppTheme instead of the bare
        // Application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The FrameLayout supplies layout params for the root, and attachToRoot false keeps the
        // root out of it.
        val binding = DataBindingUtil.inflate<ItemShopProductGridWrapperBinding>(
            LayoutInflater.from(context), R.layout.item_shop_product_grid_wrapper, FrameLayout(context), false
        )
        assertEquals(ItemShopProductGridWrapperBindingImpl::class.java, binding.javaClass)
        assertSame(binding.root.findViewById(R.id.tv_more), binding.tvMore)
        val grid = binding.includeItemGrid
        assertSame(binding.root.findViewById(R.id.include_item_grid), grid.root)

        // Most fields are empty or null, since only the brand is read back.
        grid.setViewmodel(
            ShopProductElementUiModel(
                id = "p1", productId = "p1", productImage = "", freeGiftIcon = "", featuredIcon = "",
                productName = "Rose Face Mist", brand = "Petal Co", size = "50 ml", placeholderColor = null,
                discount = "", sku = "SKU1", offerText = "", categoryId = "1", category = "", subcategory = "",
                collection = "", color = "", productCartQty = 0, price = 299, mrp = 399, discountPer = 25,
                quantity = 5, sizeCount = null, shadeCount = null, position = 0, rating = null, adId = null,
                callback = null
            )
        )
        // Setting a variable only schedules the rebind. Without this call, the text view would not
        // yet hold the brand when it is read.
        grid.executePendingBindings()
        assertEquals("Petal Co", grid.tvBrandName.text.toString())
    }
}
