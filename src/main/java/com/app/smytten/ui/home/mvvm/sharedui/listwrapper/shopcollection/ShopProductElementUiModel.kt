/*
 * Represents one product in a shop collection list and also tells the list how to create and bind
 * its row. Instances come from a network model, with missing values replaced by defaults, or from
 * the placeholder constructor. The adapter callbacks pick a grid or list view holder from
 * OneAdapterParams and send either a full bind or a bindRv call to that holder. DIFF_UTIL matches
 * rows by productId, compares full contents, and hands the new item over as the change payload.
 * basicEventLogData builds an event-log map from the current field values.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.databinding.ItemShopProductGridBinding
import com.app.smytten.databinding.ItemShopProductListBinding
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.list.ShopProductGridElementViewHolder
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.shopcollection.list.ShopProductListElementViewHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Data class equality covers every constructor property, including the var fields and the callback
 * JsonObject. Changing isFavorite, price, productCartQty or the other var fields in place
 * therefore changes what areContentsTheSame sees.
 */
data class ShopProductElementUiModel(
    override val id: String,
    override val version: Int = 0,
    val productId: String,
    val productImage: String,
    val freeGiftIcon: String,
    val featuredIcon: String,
    val productName: String,
    val brand: String,
    val size: String,
    val parentCollectionID: String = "parent-none",
    val parentCollectionName: String = "parent-none",
    val inProgress: Boolean = false,
    var isFavorite: Boolean = false,
    val placeholderColor: String?,
    val variantSize: List<ResponseProductDetail.Variant>? = null,
    val variantColor: List<ResponseProductDetail.Variant>? = null,
    var discount: String,
    var sku: String,
    var offerText: String,
    val categoryId: String,
    val category: String,
    val subcategory: String,
    val collection: String,
    val color: String,
    var productCartQty: Int,
    var price: Int,
    var mrp: Int,
    var discountPer: Int,
    var quantity: Int?,
    val sizeCount: Int?,
    val shadeCount: Int?,
    override val position: Int?,
    val rating: Float?,
    val adId: String?,
    val callback: JsonObject?
) : IdAndVersionFiledMarker {
    /**
     * Both id and productId fall back to sku when productId is null, so a null productId with sku
     * "A1" gives id "A1" and productId "A1". Null variant lists stay null, and non-null lists lose
     * their null entries. sizeCount and shadeCount default to 0, but quantity, rating and
     * placeholderColor pass through as they are, possibly null.
     */
    constructor(remoteModel: ShopProductElementNetworkModel, parentCollectionID: String,parentCollectionName: String, position: Int = 0) : this(
        id = remoteModel.productId ?: remoteModel.sku,
        productId = remoteModel.productId ?: remoteModel.sku,
        productImage = remoteModel.productImage ?: "",
        freeGiftIcon = remoteModel.freeGiftIcon ?: "",
        featuredIcon = remoteModel.featuredIcon ?: "",
        productName = remoteModel.productName ?: "",
        brand = remoteModel.brandName ?: "",
        size = remoteModel.productSize ?: "",
        parentCollectionID = parentCollectionID,
        parentCollectionName = parentCollectionName,
        isFavorite = remoteModel.isFavorite ?: false,
        placeholderColor = remoteModel.placeholderColor,
        variantSize = remoteModel.variantSize?.filterNotNull(),
        variantColor = remoteModel.variantColor?.filterNotNull(),
        discount = remoteModel.discount ?: "",
        sku = remoteModel.sku,
        offerText = remoteModel.offer_text ?: "",
        categoryId = remoteModel.categoryId ?: "",
        category = remoteModel.category ?: "",
        subcategory = remoteModel.subcategory ?: "",
        collection = remoteModel.collection ?: "",
        color = remoteModel.productColor ?: "",
        productCartQty = remoteModel.productCartQty ?: 0,
        price = remoteModel.price ?: 0,
        mrp = remoteModel.mrp ?: 0,
        discountPer = remoteModel.discountPer ?: 0,
        quantity = remoteModel.quantity,
        sizeCount = remoteModel.sizeCount ?: 0,
        shadeCount = remoteModel.shadeCount ?: 0,
        position = position,
        rating = remoteModel.rating,
        adId = remoteModel.adId,
        callback = remoteModel.callback
    )

    /**
     * Every instance reports the same view type whether it is drawn as a grid or a list row. The
     * layout is chosen from params when the holder is created, not from the view type.
     */
    override val itemViewType get() = UiModelItemViewType.ShopProductElementUiModel


    /**
     * Both holder types get the same interaction flow and coroutine scope, so row events go to one
     * shared MutableSharedFlow.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params: OneAdapterParams
    ): RecyclerView.ViewHolder {
        // params.isGrid alone decides the layout: true inflates the grid binding and false
        // inflates the list binding, and both attach to the parent later.
        return if (params.isGrid) {
            ShopProductGridElementViewHolder(
                ItemShopProductGridBinding.inflate(layoutInflater, parent, false),
                interaction,
                lifecycleScope
            )
        } else {
            ShopProductListElementViewHolder(
                ItemShopProductListBinding.inflate(layoutInflater, parent, false),
                interaction,
                lifecycleScope
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: IdAndVersionFiledMarker) {
        // Any holder that is not a list holder is cast to the grid holder. A holder of any other
        // class makes that cast throw ClassCastException.
        if (holder is ShopProductListElementViewHolder) {
            holder.bind(data as ShopProductElementUiModel)
        } else {
            (holder as ShopProductGridElementViewHolder).bind(data as ShopProductElementUiModel)
        }
    }

    /**
     * The payload list is not read. The row is refreshed from data through bindRv rather than
     * bind, with the same list-or-grid dispatch as the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        if (holder is ShopProductListElementViewHolder) {
            holder.bindRv(data as ShopProductElementUiModel)
        } else {
            (holder as ShopProductGridElementViewHolder).bindRv(data as ShopProductElementUiModel)
        }
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<ShopProductElementUiModel>() {
            override fun areItemsTheSame(
                oldItem: ShopProductElementUiModel,
                newItem: ShopProductElementUiModel
            ): Boolean {
                // Identity uses productId, not id. With the constructor fallback, both come from
                // sku when the network productId is missing.
                return oldItem.productId == newItem.productId
            }

            override fun areContentsTheSame(
                oldItem: ShopProductElementUiModel,
                newItem: ShopProductElementUiModel
            ): Boolean {
                // Uses data class equality, so a change to any single field marks the row as
                // changed.
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: ShopProductElementUiModel,
                newItem: ShopProductElementUiModel
            ): Any {
                // Always returns the new item as a non-null payload, so a content change is
                // delivered through the payload overload of onBindViewHolder.
                return newItem
            }
        }
    }

    // Placeholder item with empty values
    constructor(flag:Boolean):this(
        id = "-999",
        productId = "-999",
        productImage = "",
        freeGiftIcon = "",
        featuredIcon = "",
        productName = "",
        brand = "",
        size = "",
        isFavorite = false,
        placeholderColor = "",
        variantSize = null,
        variantColor = null,
        discount = "",
        sku = "",
        offerText = "",
        categoryId = "",
        category = "",
        subcategory = "",
        collection = "",
        color = "",
        productCartQty = 0,
        price = 0,
        mrp = 0,
        discountPer = 0,
        quantity = 0,
        sizeCount = 0,
        shadeCount = 0,
        position = 0,
        rating = 0f,
        adId = "",
        callback = null
    )

    /**
     * Built again on every access, so it reflects the current values of the var fields.
     * stock_status is "oos" when quantity is null or 0, and "in_stock" when it is positive, for
     * example 3. retail_price takes mrp and selling_price takes price, both stored as Int.
     */
    val basicEventLogData: Map<String, Any> get() {
        return mapOf(
            "product_name" to (productName ?: ""),
            "product_sku_id" to (sku ?: ""),
            "category_id" to (categoryId ?: 0),
            "category_name" to (category ?: ""),
            "sub_category_name" to (subcategory ?: ""),
            "sub_category1_name" to (collection ?: ""),
            "brand_name" to (brand ?: ""),
            "retail_price" to mrp,
            "selling_price" to price,
            "discount_percent" to discountPer,
            "custom_offer_text" to (offerText ?: ""),
            "size" to (size ?: ""),
            "color_variant" to (color ?: ""),
            "stock_status" to if ((quantity ?: 0) > 0) "in_stock" else "oos"
        )
    }
}
