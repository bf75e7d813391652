package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.network.smyttenexceptions.AddToCartInFoException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialProductLargeCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.app.smytten.ui.myreviews.FeedbackSubmitActivity

/**
 * Repository for the trial home tab. It keeps the last emitted list in cache and changes it only
 * through copies.
 */
class TrailHomeTabRepo(
    private val remote: TrailHomeTabC.RemoteDataSource,
    private val local: TrailHomeTabC.LocalDataSource
) : TrailHomeTabC.Repository {
    /**
     * This is replaced with a new list on every change rather than edited in place, so a list that
     * was already emitted is never altered afterwards.
     */
    private var cache: MutableList<IdAndVersionFiledMarker> = mutableListOf()

    /**
     * Marks the product as loading, asks the remote side to remove it, then clears loading on both
     * success and failure. Each step emits the current cache as a State.
     */
    override suspend fun removeFromCart(model: TrialProductElementUiModel) {
        cache = cache.map {
            // Only the collection whose id equals the product's parentCollectionID is rebuilt, and
            // every other entry passes through unchanged. A matching id on any other type throws
            // IllegalArgumentException. The version is bumped so the copy differs from the emitted
            // one even when only a child changed.
            if (it.id == model.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> it.copy(
                        version = it.version + 1,
                        trailProductElement = it.trailProductElement.map {
                            if (it.productId == model.productId) {
                                it.copy(isLoading = true)
                            }else{
                                it
                            }
                        }
                    )
                    is TrialProductLargeCarousalUiModel -> it.copy(
                        version = it.version + 1,
                        trailProductElement = it.trailProductElement.map {
                            if (it.productId == model.productId) {
                                it.copy(isLoading = true)
                            }else{
                                it
                            }
                        }
                    )
                    is TrialAdsShoppableVideoUiModel -> it.copy(
                        version = it.version + 1,
                        productElement = it.productElement.map {
                            if (it.productId == model.productId) {
                                it.copy(isLoading = true)
                            }else{
                                it
                            }
                        }
                    )
                    else -> throw IllegalArgumentException("invalid parent ID :${model.parentCollectionID}")
                }
            } else {
                it
            }

        }.toMutableList()
        // The loading state is published before the network call, so the product shows progress
        // while the call runs.
        _uiModel.emit(State.publishData(this.cache))
        runCatching {
            remote.removeFromCart(model)
        }.onFailure {
            it.message?.let { loge(it) }
            _uiModel.emit(State.publishError(it))
            // On failure the spinner is cleared and the status is recomputed from the unchanged
            // local cart, so a product still in the cart keeps CART.
            cache = removeFromCart_resetLoading(model,false).toMutableList()
            _uiModel.emit(State.publishData(cache))
        }.onSuccess {
            // it.first carries the score returned by the remote call.
            local.updateCartCountAndSetScore(it.first.score)
            // This must run before the loading reset below. The reset reads local.trialCartItemId,
            // so removing the product here is what turns its CART status into an empty one.
            local.updateTrialCartItems(model.productId, false)

            // Success feedback is emitted through publishError as exception types: first a short
            // snackbar with the message in it.second, then a remove notice.
            _uiModel.emit(
                State.publishError(
                    ShowSnackBarErrorException(
                        it.second,
                        ShowSnackBarErrorException.SnackBarDuration.SHORT
                    )
                )
            )
            _uiModel.emit(State.publishError(AddToCartInFoException("remove")))

            cache = removeFromCart_resetLoading(model,true).toMutableList()
            _uiModel.emit(State.publishData(cache))
        }
    }

    // Rebuilds the cached list with the product's loading flag cleared and its status
    // recomputed from the rating map and the local trial cart.
    private fun removeFromCart_resetLoading(model: TrialProductElementUiModel,updateStatus:Boolean): List<IdAndVersionFiledMarker> {
        return cache.map {
            if (it.id == model.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> it.copy(
                        version = it.version + 1,
                        trailProductElement = it.trailProductElement.map {
                            if (it.productId == model.productId) {
                                var status = it.status
                                if (FeedbackSubmitActivity.ratingMap.containsKey(it.productId)) {
                                    status = TrialOrderStatus.REVIEWED.name
                                }
                                // Cart membership wins over the review mark. A reviewed product
                                // still in the cart shows CART. A product not in the cart whose
                                // status was CART becomes "", while a reviewed one keeps REVIEWED.
                                if (local.trialCartItemId.contains(it.productId)) {
                                    status = TrialOrderStatus.CART.name
                                } else if (status == TrialOrderStatus.CART.name) {
                                    status = ""
                                }
                                it.copy(isLoading = false, status = status)
                            }else{
                                it
                            }
                        }
                    )
                    is TrialProductLargeCarousalUiModel -> it.copy(
                        version = it.version + 1,
                        trailProductElement = it.trailProductElement.map {
                            if (it.productId == model.productId) {
                                var status = it.status
                                if (FeedbackSubmitActivity.ratingMap.containsKey(it.productId)) {
                                    status = TrialOrderStatus.REVIEWED.name
                                }
                                if (local.trialCartItemId.contains(it.productId)) {
                                    status = TrialOrderStatus.CART.name
                                } else if (status == TrialOrderStatus.CART.name) {
                                    status = ""
                                }
                                it.copy(isLoading = false, status = status)
                            }else{
                                it
                            }
                        }
                    )
                    is TrialAdsShoppableVideoUiModel -> it.copy(
                        version = it.version + 1,
                        productElement = it.productElement.map {
                            if (it.productId == model.productId) {
                                var status = it.status
                                if (FeedbackSubmitActivity.ratingMap.containsKey(it.productId)) {
                                    status = TrialOrderStatus.REVIEWED.name
                                }
                                if (local.trialCartItemId.contains(it.productId)) {
                                    status = TrialOrderStatus.CART.name
                                } else if (status == TrialOrderStatus.CART.name) {
                                    status = ""
                                }
                                it.copy(isLoading = false, status = status)
                            }else{
                                it
                            }
                        }
                    )
                    else -> throw IllegalArgumentException("invalid parent ID :${model.parentCollectionID}")
                }
            } else {
                it
            }

        }
    }

}
