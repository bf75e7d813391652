/*
 * Declares the trial category repository that a screen drives. Its suspend methods return nothing,
 * so callers see loads, cart and wishlist actions, ad impressions, points and pass activation only
 * by collecting the exposed flows of State values. A caller therefore starts collecting before
 * invoking the matching method.
 */
package com.app.smytten.ui.home.mvvm.trials.category.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.BaseResponse
import com.app.smytten.data.model.BlackFridayPopUpDetail
import com.app.smytten.data.model.ResponseTrial
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory.CircularViewCarousalElementsUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.trials.model.ResponseTrialActivatePass
import com.google.gson.JsonObject

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface Repository {
    suspend fun getCategoryMenu()
    suspend fun loadContent(params: HashMap<String, Any>)
    suspend fun invalidateCache()
    suspend fun toggleWishListItem(productData: TrialProductElementUiModel)
    suspend fun addToCart(productData: TrialProductElementUiModel)
    suspend fun addToCartUpselling(productData: TrialProductElementUiModel)
    suspend fun removeFromCart(productData: TrialProductElementUiModel)
    suspend fun getBlackHourDialog(productData: TrialProductElementUiModel)
    suspend fun setAdsImpression(data: JsonObject, type: String)
    val uiModel: Flow<State<MutableList<IdAndVersionFiledMarker?>>>
    val uiAdPopupModel: Flow<State<MutableList<IdAndVersionFiledMarker?>>>
    /**
     * subCategoryList is a MutableStateFlow rather than a Flow, so it always holds a current value
     * and callers may write to it.
     */
    val subCategoryList: MutableStateFlow<State<MutableList<ResponseTrial.IdNameModel?>?>>
    val blackHourDialog: Flow<State<BlackFridayPopUpDetail.Content?>>
    val uiAddToCartShop: Flow<State<BaseResponse?>>
    suspend fun getCache()
    suspend fun getUserPoints()

    /**
     * This takes two flags, while the remote activatePass takes only isSkipEnabled.
     */
    suspend fun activatePass(activate: Boolean, enableTrace: Boolean)
    val uiActivatePass: Flow<State<ResponseTrialActivatePass?>>
    /**
     * The State itself is nullable here, so collectors must handle a null emission as well as null
     * list entries.
     */
    val menuList: Flow<State<List<CircularViewCarousalElementsUiModel?>>?>

}
