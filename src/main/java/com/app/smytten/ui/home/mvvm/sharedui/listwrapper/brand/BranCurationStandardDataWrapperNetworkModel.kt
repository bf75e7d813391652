/*
 * Holds a curation section read by Gson and turns its elements into row models. getList takes the
 * "data" list, or "items" when "data" is absent. It fills in missing deeplinks based on the source
 * and the category id, and it changes those elements in place. The inherited title and inputType
 * are copied into every row.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.brand

import androidx.annotation.Keep
import com.app.smytten.enums.DeeplinkAndNotification
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.BaseNetworkWrapperModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.ItemHeaderUiModel
import com.google.gson.annotations.SerializedName

@Keep
data class BranCurationStandardDataWrapperNetworkModel(
    @SerializedName("cta_title")
    val isViewAllText: String?,
    @SerializedName("cta_subtitle") val isViewAllSubText: String?,
    @SerializedName("data") private val data: List<BranCurationStandardElementWrapperNetworkModel>?,
    @SerializedName("items") private val items: List<BranCurationStandardElementWrapperNetworkModel>?,
    @SerializedName("bg_color_main") val bgColorMain: String?
) : BaseNetworkWrapperModel() {


    /**
     * A new header model is built from this wrapper on every access.
     */
    val headerData: ItemHeaderUiModel get() {
        return ItemHeaderUiModel(this)
    }

    fun getList(source: String?, parentID: String): List<BrandCurationStandardWrapperModel> {
        "$source $parentID ".loge()
        // A non-null data list wins even when it is empty, which hides items. The !! cannot fail,
        // because the check guarantees one of the two lists is non-null.
        return if (data != null || items != null) {
            (data ?: items)!!.map {
                // Only build a deeplink when the element does not carry one already
                if (it.deeplink.isNullOrEmpty()) {
                    // A null categoryId counts as 0, so only positive ids build a category link.
                    // For example, id 12 with source "trial" passes isTrial true.
                    if ((it.categoryId ?: 0) > 0) {
                        val isTrial = source == "trial"
                        it.deeplink = DeeplinkAndNotification.getTrialCollectionByCategoryId(
                            isTrial, it.id ?: "", it.title ?: "",
                            it.categoryId.toString(), it.subcategoryId?.toString() ?: "",
                            it.collectionId?.toString() ?: "", it.storeId?.toString() ?: ""
                        )
                    } else if (source == "shop") {
                        // Shop elements without a category get an empty link, which isNullOrEmpty
                        // treats as missing again on later calls.
                        it.deeplink = ""
                    } else {
                        it.deeplink =
                            DeeplinkAndNotification.getTrialCollection(
                                it.id ?: "", it.title ?: "",
                                it.storeId?.toString() ?: "", inputType ?: ""
                            )
                    }
                }
                // For reward sources the title is blanked on the shared element itself, so it
                // stays blank on any later call.
                it.title = if (source == "reward") "" else it.title
                // Kotlin's equals on a nullable String is null-safe, so a null source yields
                // false.
                BrandCurationStandardWrapperModel(
                    parentID, title ?: "",
                    it,
                    (inputType ?: ""), source.equals("trial")
                )
            }
        } else {
            // This branch is reached only when both lists are null.
            emptyList()
        }
    }
}
