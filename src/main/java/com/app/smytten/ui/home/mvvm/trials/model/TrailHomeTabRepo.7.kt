package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseProductDetail
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.data.network.smyttenexceptions.ModelUiException
import com.app.smytten.data.network.smyttenexceptions.ShowSnackBarErrorException
import com.app.smytten.enums.TrialOrderStatus
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialProductLargeCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.app.smytten.ui.myreviews.FeedbackSubmitActivity

class TrailHomeTabRepo(private val remote: TrailHomeTabC.RemoteDataSource, private val local: TrailHomeTabC.LocalDataSource) :
    TrailHomeTabC.Repository{

    /**
     * Holds the last list built for the home tab. It starts empty, so rebuilding it before data
     * arrives produces nothing.
     */
    private var cache:List<IdAndVersionFiledMarker> = emptyList()
    companion object{

        // Rebuilds the cached list, bumping the version of the product's parent collection
        // and refreshing the product's status and loading flag.
        private fun TrailHomeTabRepo.addToCartResetLoading(
            product: TrialProductElementUiModel,
            fromAddToCart: Boolean
        ): List<IdAndVersionFiledMarker> {
            // Every child with a matching productId in the matching parent is rebuilt with
            // isLoading false. If a matching parent is none of the three carousel and video types,
            // the whole map throws IllegalArgumentException. An empty cache yields an empty list.
            return this.cache.map { source: IdAndVersionFiledMarker ->
                fromAddToCart.loge()
                // item changed
                val parentCollectionUiModel = if (source.id == product.parentCollectionID) {
                    // version increased
                    when (source) {
                        is TrialProductRegularCarousalUiModel -> {
                            // Only the parent whose id matches gets a new version, for example 3
                            // becomes 4. Every other cached item keeps its version and instance.
                            val toBeChangedVersion = source.version + 1
                            // changing child elements
                            val changedAllProducts :List<TrialProductElementUiModel> = source.trailProductElement.map { childOfParent ->
                                if (childOfParent.productId != product.productId) {
                                    // if we don't find requested id simply return
                                    childOfParent
                                } else {

                                    // The status worked out here is only used when fromAddToCart
                                    // is true; otherwise the copy below sets status to "" whatever
                                    // this block decides.
                                    var status = childOfParent.status
                                    // A rating entry marks the product REVIEWED, but the cart
                                    // check below runs later and overrides it, so a rated product
                                    // that is still in the local cart shows CART.
                                    if (FeedbackSubmitActivity.ratingMap.containsKey(childOfParent.productId)) {
                                        status = TrialOrderStatus.REVIEWED.name
                                    }

                                    // sync the status with the local cart
                                    if(local.trialCartItemId.contains(childOfParent.productId)){
                                        status = TrialOrderStatus.CART.name
                                    } else if (status == TrialOrderStatus.CART.name) {
                                        // A stale CART status is cleared when the product is no
                                        // longer in the local cart. Any other status, including
                                        // REVIEWED, is kept.
                                        status = ""
                                    }

                                    // assign changed item
                                    childOfParent.copy(
                                        isLoading = false,
                                        status = if(!fromAddToCart) "" else status
                                    )
                                }

                            }
                            source.copy(
                                version = toBeChangedVersion,
                                trailProductElement = changedAllProducts
                            )

                        }
                        is TrialProductLargeCarousalUiModel -> {
                            val toBeChangedVersion = source.version + 1
                            // changing child elements
                            val changedAllProducts :List<TrialProductElementUiModel> = source.trailProductElement.map { childOfParent ->
                                if (childOfParent.productId != product.productId) {
                                    // if we don't find requested id simply return
                                    childOfParent
                                } else {
                                    // changed item
                                    var status = childOfParent.status
                                    if (FeedbackSubmitActivity.ratingMap.containsKey(childOfParent.productId)) {
                                        status = TrialOrderStatus.REVIEWED.name
                                    }

                                    // sync the status with the local cart
                                    if(local.trialCartItemId.contains(childOfParent.productId)){
                                        status = TrialOrderStatus.CART.name
                                    } else if (status == TrialOrderStatus.CART.name) {
                                        status = ""
                                    }

                                    // assign changed item
                                    childOfParent.copy(
                                        isLoading = false,
                                        status = if(!fromAddToCart) "" else status
                                    )
                                }

                            }
                            source.copy(
                                version = toBeChangedVersion,
                                trailProductElement = changedAllProducts
                            )

                        }
                        is TrialAdsShoppableVideoUiModel -> {
                            val toBeChangedVersion = source.version + 1
                            // changing child elements
                            val changedAllProducts :List<TrialProductElementUiModel> = source.productElement.map { childOfParent ->
                                if (childOfParent.productId != product.productId) {
                                    // if we don't find requested id simply return
                                    childOfParent
                                } else {

                                    var status = childOfParent.status
                                    if (FeedbackSubmitActivity.ratingMap.containsKey(childOfParent.productId)) {
                                        status = TrialOrderStatus.REVIEWED.name
                                    }

                                    // sync the status with the local cart
                                    if(local.trialCartItemId.contains(childOfParent.productId)){
                                        status = TrialOrderStatus.CART.name
                                    } else if (status == TrialOrderStatus.CART.name) {
                                        status = ""
                                    }

                                    // assign changed item
                                    childOfParent.copy(
                                        isLoading = false,
                                        status = if(!fromAddToCart) "" else status
                                    )
                                }

                            }
                            source.copy(
                                version = toBeChangedVersion,
                                productElement = changedAllProducts
                            )

                        }
                        else -> throw IllegalArgumentException("invalid parent ID :${product.parentCollectionID}")
                    }
                } else {
                    // if we don't find requested id simply return
                    source
                }

                return@map parentCollectionUiModel
            }
        }

    }
    override suspend fun addToCartUpselling(apiOptions:ResponseProductDetail){
        // A new list with the same items replaces the cache before it is emitted, so collectors
        // receive a different list instance even though the contents are unchanged.
        val previousList = this.cache.map { it }
        this.cache = previousList.toMutableList()
        _uiModel.emit(State.publishData(this.cache))
        runCatching {
            this.remote.addToCartUpselling(apiOptions)
        }.onFailure {
            it.message?.loge()
            // On failure the cache is not rolled back; the error is emitted after the data that
            // was already published.
            _uiModel.emit(State.publishError(it))
        }.onSuccess {
            it.third.loge()
            it.first.score
            val message =it.second
            // A successful upsell is reported as a short snackbar through the error channel,
            // carrying the server message from the second value.
            _uiModel.emit(State.publishError(ShowSnackBarErrorException(message, ShowSnackBarErrorException.SnackBarDuration.SHORT)))

        }

    }

    /**
     * Read from the local source on every access; it is not cached here.
     */
    override val profile: ResponseUser
        get() = this.local.profile

    override suspend fun getShareLink(csvIds: String) {
        runCatching {
            remote.getShareLink(csvIds)
        }.onFailure {
            it.message?.loge()
            _uiModel.emit(State.publishError(it))
        }.onSuccess {
            // The first value is mutated to carry the requested ids in its type before it is
            // emitted.
            it.first.type= csvIds
            // The share result is delivered through the error channel as a ModelUiException tagged
            // "share_card", not as published data.
            _uiModel.emit(State.publishError(ModelUiException(it.first, "share_card")))


        }
    }

}
