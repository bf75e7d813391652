package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.AddToCartNoPointException
import com.app.smytten.data.network.smyttenexceptions.AddToCartPopupException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialProductLargeCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel

class TrailHomeTabRepo(private val remote: TrailHomeTabC.RemoteDataSource, private val local: TrailHomeTabC.LocalDataSource) :
    TrailHomeTabC.Repository {

    /**
     * Holds the last list published to the UI; every addToCart call rebuilds it from this copy and
     * republishes it.
     */
    private var cache = listOf<IdAndVersionFiledMarker>()

    override suspend fun addToCart(model: TrialProductElementUiModel) {
        // Mark the chosen product as loading inside its parent collection
        cache = cache.map {
            // Only the product's parent collection is copied, with version+1 and that one product
            // marked loading; all other items keep their instances.
            if (it.id != model.parentCollectionID)
                it
            else
                when (it) {
                    is TrialProductRegularCarousalUiModel -> it.copy(
                        version = it.version+1,
                        trailProductElement = it.trailProductElement.map { product ->
                            if (product.productId == model.productId)
                                product.copy(isLoading = true)
                            else
                                product
                        },
                    )
                    is TrialProductLargeCarousalUiModel -> it.copy(
                        version = it.version+1,
                        trailProductElement = it.trailProductElement.map { product ->
                            if (product.productId == model.productId)
                                product.copy(isLoading = true)
                            else
                                product
                        },
                    )
                    is TrialAdsShoppableVideoUiModel -> it.copy(
                        version = it.version+1,
                        productElement = it.productElement.map { product ->
                            if (product.productId == model.productId)
                                product.copy(isLoading = true)
                            else
                                product
                        },
                    )
                    else -> throw IllegalArgumentException("invalid parent ID :${model.parentCollectionID}")
                }
        }.toMutableList()
        // Published before the network call so the loading state shows while the request runs.
        _uiModel.emit(State.publishData(cache))

        // On failure the error is emitted, the loading mark is reset with false, and the return
        // skips all state handling below.
        val result = kotlin.runCatching { remote.addToCart(model) }.onFailure {
            it.message?.let { it1 -> loge(it1) }
            _uiModel.emit(State.publishError(it))

            cache = addToCartResetLoading(this, model, false).toMutableList()
            _uiModel.emit(State.publishData(cache))
            return
        }
        // Cannot throw here, since the failure branch has already returned.
        val data = result.getOrThrow()
        val state = data.first

        loge(data.third)

        // Only an explicit false updates the local cart count, score and trial items and shows the
        // snack bar; null or true skip this. The value is true either way.
        val dealAddedToCart = if (state.up_selling==false) {
            local.updateCartCountAndSetScore(state.score)
            local.updateTrialCartItems(model.productId, true)
            _uiModel.emit(
                State.publishError(
                    ShowSnackBarErrorException(
                        data.second,
                        ShowSnackBarErrorException.SnackBarDuration.SHORT
                    )
                )
            )
            true
        }else
            true
        // Popups go out through publishError, in a fixed order: snack bar, popup, up-selling,
        // access pass, free gift, then info.
        state.popup?.run {
            _uiModel.emit(
                State.publishError(
                    AddToCartPopupException(
                        state.popup
                    )
                )
            )
        }

        // This is false only when up_selling is exactly true; otherwise it takes dealAddedToCart,
        // which is always true.
        val dealReconfirmation = if (state.up_selling==true) {
            _uiModel.emit(
                State.publishError(
                    AddToCartNoPointException(
                        "",
                        product_detail = state.product_detail,
                        access_pass_title = state.access_pass_title,
                        footer = state.footer,
                        flyUpPopup = true,
                        access_pass_timer = state.access_pass_timer
                    )
                )
            )
            false
        }else
            dealAddedToCart


        state.access_pass_popup?.run {
            _uiModel.emit(
                State.publishError(
                    AddToCartPopupException(
                        accessPassForScoreToEarnPitEligibility = state.access_pass_popup
                    )
                )
            )
        }
        state.free_gift_popup?.run {
            _uiModel.emit(
                State.publishError(
                    AddToCartNoPointException(
                        "",
                        product_detail = state.product_detail,
                        access_pass_title = state.access_pass_title,
                        free_gift_popup = state.free_gift_popup,
                        footer = state.footer,
                        flyUpPopup = false,
                        model = model,
                        access_pass_timer = state.access_pass_timer
                    )
                )
            )
        }
        // Emitted on every successful response, whatever the flags.
        _uiModel.emit(State.publishError(AddToCartInFoException("add")))

        // The result flag decides how the loading mark is reset before the final publish.
        cache = addToCartResetLoading(this, model, dealReconfirmation).toMutableList()
        _uiModel.emit(State.publishData(cache))
    }

}
