/*
 * Trial screen response that parses its content value with Gson, on demand, into one of two
 * shapes. Content keeps products as TrialProductDetail, and Contents keeps them as
 * TrialProductElementNetworkModel. Both shapes use the filter, sort, id-name and brand types
 * declared here. Both turn their raw assets JSON into TrialFrontList rows through TrialFrontUtil.
 * Each read of content_2 and each call to getContentUiModel builds a new Gson and parses again, so
 * no parsed result is cached or shared.
 */
package com.app.smytten.data.model

import com.app.smytten.data.model.frontlist.TrialFrontList
import com.app.smytten.data.model.frontlist.TrialProductDetail
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementNetworkModel
import com.app.smytten.ui.trial.TrialFrontUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.annotations.SerializedName

class ResponseTrial : BaseResponse(){

    inner class Content {

        var random_id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var title_band: String? = null
        var subtitle_band: String? = null
        /** The store's own rows (banners, collections) shown among the trials. */
        var storeContent: List<TrialFrontList>? = null
        var blackbox_banner: String? = null
        var blackbox_banner_ratio: Float? = null
        var assets: JsonElement? = null

        @SerializedName("app_filters")
        var appFilters: AppFilters? = null

        var popup: ResponsePopup? = null
        var products: ArrayList<TrialProductDetail>? = null

        var subcat_highlights: List<IdNameModel>? = null

        var cart_offer_items: List<ResponsePopup.OfferItems>? = null
        var explore_more: String? = null
        var explore_all_text: String? = null
        var logo_placeholder_color: String? = null

        var filters: JsonElement? = null
        var total_count: Int? = null
        var filter: List<Filter>? = null
        var sort_by: Int? = null
        var sort: ArrayList<Sort>? = null
        var icon: String? = null
        var title_list: String? = null
        var subtitle_list: String? = null
        var grid_view: Boolean? = null
        var brand_info: TrialBrandInfo? = null

        /**
         * Builds the rows from assets, not from storeContent. Missing assets, a JSON null or an
         * assets value that is not an array all give an empty list. Any exception from the
         * conversion is printed and swallowed, and an empty list is returned, because addAll is
         * the only place rows are added.
         */
        fun getStoreContent(): ArrayList<TrialFrontList> {
            val frontList: ArrayList<TrialFrontList> = ArrayList()
            try {
                // Gson can hold an explicit JSON null as JsonNull.INSTANCE instead of Kotlin null.
                // The safe-call alone would not skip it, and asJsonArray would then throw.
                if (assets != JsonNull.INSTANCE)
                    assets?.asJsonArray?.let { frontList.addAll(TrialFrontUtil().getTrialFrontDetail(it)) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return frontList
        }
    }


    inner class AppFiltersDate {
        var id: String? = null
        var name: String? = null
        var count: Int? = null
        /**
         * Fully qualified so that it names the package-level Filter model and not the nested
         * Filter declared below. The list starts empty, not null, unless parsing replaces it.
         */
        var data: ArrayList<com.app.smytten.data.model.Filter?>?  = ArrayList()
    }

    inner class AppFilters {
        @SerializedName("category")
        var category: List<AppFiltersDate>? = null

        @SerializedName("brands")
        var brands: List<AppFiltersDate>? = null

        @SerializedName("trial_points")
        var trialPoints: List<AppFiltersDate>? = null

        @SerializedName("rating")
        var rating: List<AppFiltersDate>? = null
    }


    inner class Filter {
        var title: String? = null
        var type: Int? = null
        var data: List<FilterData>? = null
    }

    inner class FilterData {
        var id: String? = null
        var name: String? = null
        var count: Int? = null
        /**
         * Options of the same shape, so a filter option can hold sub-options to any depth.
         */
        var data: List<FilterData>? = null
        var colorCode: String? = null
    }

    inner class Sort {
        var name: String? = null
        var id: Int? = null
    }

    inner class IdNameModel {

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("name")
        var name: String? = null
    }

    /**
     * Every read parses content again, so callers that need the fields several times should keep
     * the returned object.
     */
    val content_2: Content get() {
        return Gson().fromJson(this.content, Content::class.java)
    }



    inner class TrialBrandInfo {
        var description: String? = null
        var brand_name: String? = null
        var id: String? = null
        var image: String? = null
    }

    /**
     * Parses the same content as content_2, but into the Contents shape.
     */
    fun getContentUiModel(): Contents {
        return Gson().fromJson(this.content, Contents::class.java)
    }

    inner class Contents {
        var title: String? = null
        var subtitle: String? = null
        var assets: JsonElement? = null

        @SerializedName("app_filters")
        var appFilters: AppFilters? = null

        /**
         * Reads the JSON key "products" into a differently named field with a different element
         * type from Content.products.
         */
        @SerializedName("products")
        var productModel: List<TrialProductElementNetworkModel>? = null
        var subcat_highlights: List<IdNameModel>? = null
        var explore_more: String? = null
        var explore_all_text: String? = null
        var filters: JsonElement? = null
        var total_count: Int? = null
        var random_id: String? = null
        var filter: List<Filter>? = null
        var sort_by: Int? = null
        var sort: ArrayList<Sort>? = null
        var icon: String? = null
        var title_list: String? = null
        var subtitle_list: String? = null
        var grid_view: Boolean? = null
        var brand_info: TrialBrandInfo? = null
        var title_band: String? = null
        var subtitle_band: String? = null



        /**
         * Same assets-to-rows conversion as Content.getStoreContent, with the same empty-list
         * result on null, non-array or failing input. Keep the two in step when changing either.
         */
        fun getStoreContent(): ArrayList<TrialFrontList> {
            val frontList: ArrayList<TrialFrontList> = ArrayList()
            try {
                if (assets != JsonNull.INSTANCE)
                    assets?.asJsonArray?.let { frontList.addAll(TrialFrontUtil().getTrialFrontDetail(it)) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return frontList
        }

    }
}
