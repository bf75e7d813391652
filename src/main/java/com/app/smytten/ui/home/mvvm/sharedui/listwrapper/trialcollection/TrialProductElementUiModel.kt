/*
 * Turns a trial product from the network model into a row model that a shared RecyclerView adapter
 * uses to create, bind and diff rows. The secondary constructor works out display values from the
 * remote data and its order status: product count text, visibility flags, and the string, color
 * and drawable resource ids for the call-to-action. Binding code then reads ready values.
 * onCreateViewHolder picks a grid or list row from the adapter params, and the two
 * onBindViewHolder overloads pass the model to whichever holder type they recognise. DIFF_UTIL
 * matches rows by productId plus trialStatus and hands the whole new model over as the change
 * payload.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.frontlist.FeedbackRedirect
import com.app.smytten.databinding.RowTrialCategoryListBinding
import com.app.smytten.databinding.RowTrialListGridBinding
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneAdapterParams
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.UiModelItemViewType
import com.app.smytten.ui.home.mvvm.trials.category.viewholder.TrialProductGridItemViewHolder
import com.app.smytten.ui.home.mvvm.trials.category.viewholder.TrialProductListItemViewHolder
import com.app.smytten.ui.luxe.LuxeProductListItemViewHolder
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * As a data class, equality covers every primary constructor property, including position and the
 * two vars, so changing isAddedToWishList or status in place changes what areContentsTheSame sees.
 * The "parent-none" defaults apply only when this constructor is called directly, because the
 * network constructor passes its own values for all four of those fields.
 */
data class TrialProductElementUiModel(
    override val id: String = "",
    override val version: Int = 0,
    val productId: String,
    val productName: String,
    val productCount: String?,
    val summary: String?,
    val size: String,
    val productImage: String,
    private val ribbonText: String,
    val earnKey: String,
    override val position: Int?,
    private val isRibbonAvailable: Boolean,
    val numberOfPointCostPrice: Int,
    val totalAverageRating: Float,
    private val totalNumberOfReviews: Int,
    private val canAddToWishList: Boolean,
    var isAddedToWishList: Boolean,
    private val noReview: String = "parent-none",
    private val noReviewIcon: String = "parent-none",
    val parentCollectionID: String = "parent-none",
    val parentCollectionName: String = "parent-none",
    val inProgress: Boolean = false,
    val brand: String,
    var status: String?,
    val trialStatus: String?,
    private val ctaText: Int,
    private val ctaTintColor: Int,
    private val ctaIcon: Int,
    private val ctaStroke: Int,
    val question2:String,
    val redirect: FeedbackRedirect?,
    val isQuestionAvailable:Boolean,
    private val isRedirectAvailable: Boolean,
    val isInReviewState:Boolean,
    val placeholderColor: String?,
    val earnText:String?,
    val sku:String,
    val price:Int,
    val category:String,
    val subcategory:String,
    val collection:String,
    val rating:Float,
    val isRatingVisible:Boolean,
    private val isReviewVisible:Boolean,
    val isSizeVisible:Boolean,
    private val fullSize:Boolean,
    val quantity:Int?,
    val featured_icon:String?,
    val adId:String?,
    val callback: JsonObject?,
    val freeGiftIcon:String?,
    val bucks:Int?,
    private val deeplink:String?,
) : IdAndVersionFiledMarker {

    // id is copied from productId and version is fixed at 0. trialStatus falls back to the remote
    // status when the caller passes null. Most nullable remote strings become "", but ribbonText
    // defaults to "Trending".
    constructor(
        remoteModel: TrialProductElementNetworkModel,
        parentCollectionID: String,
        parentCollectionName: String,
        trialStatus: String? = null,
        position: Int?
    ) : this(
        id = remoteModel.productId,
        version = 0,
        productId = remoteModel.productId,
        productName = remoteModel.productName.trim(),
        // Only shown when the collection holds more than one product
        productCount = if ((remoteModel.productCount ?: 0) > 1) {
            // For example, a productCount of 3 gives "3 Products", while 1, 0 or null give "".
            remoteModel.productCount.toString() + " Products"
        } else {
            ""
        },
        summary = remoteModel.summary,
        productImage = remoteModel.productImage ?: "",
        ribbonText = remoteModel.ribbonText ?: "Trending",
        isAddedToWishList = remoteModel.isAddedToWishList,
        isRibbonAvailable = remoteModel.isRibbonAvailable ?: false,
        canAddToWishList = remoteModel.canAddToWishList,
        placeholderColor = remoteModel.placeholderColor,
        earnKey = remoteModel.redirect?.earn_key ?: "",
        earnText = remoteModel.lineKey,
        noReview = remoteModel.noReviewText ?: "",
        noReviewIcon = remoteModel.noReviewIcon ?: "",
        rating = remoteModel.rating.toFloat(),
        adId = remoteModel.adId,
        callback = remoteModel.callback,
        numberOfPointCostPrice = remoteModel.numberOfPointCostPrice,
        totalNumberOfReviews = remoteModel.totalNumberOfReviews ?: 0,
        totalAverageRating = remoteModel.totalAverageRating ?: 0f,
        brand = remoteModel.brand ?: "",
        size = remoteModel.productSize ?: "",
        position = position,
        parentCollectionID = parentCollectionID,
        parentCollectionName = parentCollectionName,
        status = remoteModel.status,
        trialStatus = trialStatus ?: remoteModel.status,
        ctaText = if (remoteModel.status == TrialOrderStatus.CART.name) {
            // The label comes from an exact, case-sensitive match of status against enum constant
            // names. ORDERED and SHIPPED share one label, and a null, empty or unrecognised status
            // gets try_title. For example, "SHIPPED" gives ordered and null gives try_title.
            R.string.in_cart_small
        } else if (remoteModel.status == TrialOrderStatus.REVIEWED.name) {
            R.string.tried
        } else if (remoteModel.status == TrialOrderStatus.ORDERED.name || remoteModel.status == TrialOrderStatus.SHIPPED.name) {
            R.string.ordered
        } else if (remoteModel.status == TrialOrderStatus.PENDING_REVIEW.name) {
            R.string.review
        } else {
            R.string.try_title
        },
        ctaTintColor = if (remoteModel.status == TrialOrderStatus.CART.name) {
            // The tint follows the same branches as the label. REVIEWED, ORDERED and SHIPPED all
            // get text_disable, so those rows differ only in their label text.
            R.color.white
        } else if (remoteModel.status == TrialOrderStatus.REVIEWED.name) {
            R.color.text_disable
        } else if (remoteModel.status == TrialOrderStatus.ORDERED.name || remoteModel.status == TrialOrderStatus.SHIPPED.name) {
            R.color.text_disable
        } else if (remoteModel.status == TrialOrderStatus.PENDING_REVIEW.name) {
            R.color.color_primary_lighter_color
        } else {
            R.color.bg_selector
        },
        ctaIcon = if (remoteModel.status == null || remoteModel.status == "") {
            // The icon and stroke branches compare status ignoring case, unlike the label and tint
            // above. A status of "cart" therefore gets the cart icon and stroke but keeps the
            // try_title label and bg_selector tint. Any other non-empty status gets 0.
            R.drawable.ic_add_24dp
        } else if (remoteModel.status.equals(TrialOrderStatus.CART.name, true)) {
            R.drawable.moe_rich_push_dark_cross
        } else {
            0
        },
        ctaStroke = if (remoteModel.status.equals(TrialOrderStatus.CART.name, true)) {
            // Kotlin's equals on a nullable String returns false for null, so a null status gives
            // 0 here without throwing.
            R.color.bg_selector
        } else {
            0
        },
        question2 = remoteModel.question2 ?: "",
        redirect = remoteModel.redirect,
        isQuestionAvailable = !(remoteModel.question2.isNullOrBlank()),
        isRedirectAvailable = remoteModel.redirect != null,
        sku = remoteModel.sku,
        price = remoteModel.price,
        category = remoteModel.category ?: "",
        subcategory = remoteModel.subcategory ?: "",
        collection = remoteModel.collection ?: "",
        isInReviewState = remoteModel.status == TrialOrderStatus.PENDING_REVIEW.name,
        isRatingVisible = (remoteModel.totalAverageRating ?: 0f) > 0f,
        isReviewVisible = (remoteModel.totalNumberOfReviews ?: 0) > 0,
        isSizeVisible = !(remoteModel.productSize.isNullOrEmpty()),
        fullSize = remoteModel.fullSize,
        quantity = remoteModel.quantity,
        featured_icon = remoteModel.featured_icon,
        freeGiftIcon = remoteModel.freeGiftIcon,
        bucks = remoteModel.bucks,
        deeplink = remoteModel.deeplink
    )

    // This is a fixed value for the class, so the adapter can route every row of this view type to
    // this model's onCreateViewHolder.
    override val itemViewType: UiModelItemViewType get() {
        return UiModelItemViewType.TrialProductElementUiModel
    }

    // params.isGrid alone decides between the grid and the list layout. Inflating with
    // attachToRoot false leaves attaching the view to RecyclerView. Both holders get the shared
    // interaction flow and lifecycle scope, so their clicks reach the same collector.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        lifecycleScope: CoroutineScope,
        interaction: MutableSharedFlow<UiInteractions>,
        params:OneAdapterParams
    ): RecyclerView.ViewHolder {
        if (params.isGrid){
            val rowTrialAudience = RowTrialListGridBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return TrialProductGridItemViewHolder(rowTrialAudience, interaction, lifecycleScope)
        }else{
            val rowTrialAudience = RowTrialCategoryListBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return TrialProductListItemViewHolder(rowTrialAudience, interaction, lifecycleScope)
        }

    }

    // The holder type is checked in turn, and a holder of any other type is left unbound. The cast
    // expects data to be this model type; any other type throws ClassCastException.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
    ) {

        if (holder is TrialProductListItemViewHolder) {
            holder.bind(data as TrialProductElementUiModel)
        }
        else if (holder is TrialProductGridItemViewHolder) {
            holder.bind(data as TrialProductElementUiModel)
        }
        else if (holder is LuxeProductListItemViewHolder) {
            holder.bind(data as TrialProductElementUiModel)
        }
    }

    // With payloads, the list holder and TrialProductElementViewHolder rebind from data and ignore
    // the payloads. Only the Luxe holder takes its model from the payload list.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        data: IdAndVersionFiledMarker,
        payloads: MutableList<Any>
    ) {
        if (holder is TrialProductListItemViewHolder) {
            holder.bind(data as TrialProductElementUiModel)
        } else if (holder is TrialProductElementViewHolder) {
            holder.bind(data as TrialProductElementUiModel)
        }
        else if (holder is LuxeProductListItemViewHolder) {
            // Relies on getChangePayload having put the new model last in payloads; last()
            // throws if the list is empty.
            holder.bind(payloads.last() as TrialProductElementUiModel)
        }
    }

    companion object {
        /**
         * This is the diff callback for lists of these models, shared through the companion object
         * so that every adapter compares rows the same way.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<TrialProductElementUiModel> =
            object : DiffUtil.ItemCallback<TrialProductElementUiModel>() {
                override fun areItemsTheSame(
                    oldItem: TrialProductElementUiModel,
                    newItem: TrialProductElementUiModel
                ): Boolean {
                    // Identity needs both productId and trialStatus to match. If the same product
                    // moves from CART to ORDERED, the two rows count as different items, so
                    // DiffUtil reports a removal and an insertion instead of a change, and
                    // getChangePayload is not called for it.
                    return (oldItem.productId == newItem.productId&&oldItem.trialStatus==newItem.trialStatus)
                }

                // This uses the data class equals, so a difference in any field, position
                // included, makes the row count as changed. The callback JsonObject is compared
                // with Gson's member-by-member equals.
                override fun areContentsTheSame(
                    oldItem: TrialProductElementUiModel,
                    newItem: TrialProductElementUiModel
                ) = oldItem == newItem
                // The whole new model is the payload; the Luxe holder's payload bind reads it back
                // with payloads.last().
                override fun getChangePayload(
                    oldItem: TrialProductElementUiModel,
                    newItem: TrialProductElementUiModel
                ): TrialProductElementUiModel = newItem
            }
    }

}
