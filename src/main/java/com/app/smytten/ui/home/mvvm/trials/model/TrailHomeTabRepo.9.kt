package com.app.smytten.ui.home.mvvm.trials.model

import androidx.annotation.Keep
import com.app.smytten.callbacks.State
import com.app.smytten.data.model.ResponseCartStatus
import com.app.smytten.data.model.ResponseOrderStatusList
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductRegularCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.large.TrialProductLargeCarousalUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Repository for the trials home tab. It keeps the tab's list in memory and publishes it, with
 * cart and order status, through state flows.
 */
@Keep
class TrailHomeTabRepo @Inject constructor(
    private val remote : TrailHomeTabC.RemoteDataSource,
    private val local: TrailHomeTabC.LocalDataSource,
) : TrailHomeTabC.Repository {

    /**
     * Each flow starts as loading until its first fetch. A state flow keeps only the latest value
     * and drops a value equal to the current one.
     */
    private val _latestCartStatus = MutableStateFlow<State<ResponseCartStatus.Content?>> (State.loading())
    override val latestCartStatus: Flow<State<ResponseCartStatus.Content?>>
        get() = _latestCartStatus

    private val _latestOrderStatus = MutableStateFlow<State<List<ResponseOrderStatusList.Content>>>(State.loading())
    override val latestOrderStatus: Flow<State<List<ResponseOrderStatusList.Content>>>
        get() = _latestOrderStatus

    override fun getPickerState(): PickerState? {
        // The picker state is read only from the first cached element. It is null when the cache
        // is empty or the first element is another type.
        return if (cache.isNotEmpty() && cache[0] is UserPickerElementModel) {
            (cache[0] as UserPickerElementModel).pickerState
        } else {
            null
        }
    }


    private val _uiModel = MutableStateFlow<State<List<IdAndVersionFiledMarker>>>(State.loading())
    override val uiModel: Flow<State<List<IdAndVersionFiledMarker>>>
        get() = _uiModel
    private var cache: List<IdAndVersionFiledMarker> = emptyList()



    /**
     * Updates the UI before the server answers: the item shows loading first, then its final state
     * once the remote call finishes.
     */
    override suspend fun toggleWishListItem(trialProductElementUiModel: TrialProductElementUiModel) {


        // Mark the toggled item as loading before calling the server
        val cache = cache.map {
            // The right-hand cache is still the property, because a local is not visible in its
            // own initializer.
            if (it.id == trialProductElementUiModel.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> {
                        // Every rewrite of the parent collection increments its version.
                        val copy = it.copy(
                            version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { item ->
                                if (item.productId == trialProductElementUiModel.productId) {
                                    item.copy(
                                        isWishlistLoading = true
                                    )
                                } else {
                                    item
                                }
                            }

                        )
                        copy

                    }

                    is TrialProductLargeCarousalUiModel -> {
                        val copy = it.copy(
                            version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { item ->
                                if (item.productId == trialProductElementUiModel.productId) {
                                    item.copy(
                                        isWishlistLoading = true
                                    )
                                } else {
                                    item
                                }
                            }

                        )
                        copy
                    }

                    else -> {
                        // A matching id on an unsupported type throws here, before any emit or
                        // remote call, so the cache stays unchanged.
                        throw IllegalArgumentException("invalid parent ID :${trialProductElementUiModel.parentCollectionID}")
                    }
                }


            } else {
                it
            }
        }

        // The cache reference is replaced with a new list, never mutated in place.
        this.cache = cache.toMutableList()

        this._uiModel.emit(State.publishData(this.cache))

        // Any failure from the remote call becomes a failed result instead of propagating.
        val result = kotlin.runCatching {
            remote.toggleWishListItem(trialProductElementUiModel)
        }
        result.fold({
            val message = it
            loge(message)
            // On success the loading flag clears and the wishlist flag flips.
            this.cache = resetLoading(trialProductElementUiModel, true).toMutableList()
            this._uiModel.emit(State.publishData(this.cache))
        }, {
            it.message?.let { message -> loge(message) }
            // The error is emitted before the restored list, so the flow ends on data. A collector
            // that lags may see only the data state.
            this._uiModel.emit(State.publishError(it))
            this.cache = resetLoading(trialProductElementUiModel, false).toMutableList()
            this._uiModel.emit(State.publishData(this.cache))
        })


    }

    // Clears the loading flag of the toggled item; on success its wishlist state is flipped too
    private fun resetLoading(
        trialProductElementUiModel: TrialProductElementUiModel,
        success: Boolean
    ): List<IdAndVersionFiledMarker> {
        // This reads the property, which already holds the loading flag set by toggleWishListItem.
        val cache = cache.map {
            if (it.id == trialProductElementUiModel.parentCollectionID) {
                when (it) {
                    is TrialProductRegularCarousalUiModel -> {
                        val copy = it.copy(
                            version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { item ->
                                if (item.productId == trialProductElementUiModel.productId) {
                                    // The flip uses the caller's value, not the cached one. An
                                    // item passed with isAddedToWishList false becomes true.
                                    if (success) {
                                        item.copy(
                                            isAddedToWishList = !trialProductElementUiModel.isAddedToWishList,
                                            isWishlistLoading = false
                                        )
                                    } else {
                                        item.copy(
                                            isWishlistLoading = false
                                        )
                                    }
                                } else {
                                    item
                                }
                            }

                        )
                        copy

                    }

                    is TrialProductLargeCarousalUiModel -> {
                        val copy = it.copy(
                            version = it.version + 1,
                            trailProductElement = it.trailProductElement.map { item ->
                                if (item.productId == trialProductElementUiModel.productId) {
                                    if (success) {
                                        item.copy(
                                            isAddedToWishList = !trialProductElementUiModel.isAddedToWishList,
                                            isWishlistLoading = false
                                        )
                                    } else {
                                        item.copy(
                                            isWishlistLoading = false
                                        )
                                    }
                                } else {
                                    item
                                }
                            }

                        )
                        copy
                    }

                    else -> {
                        throw IllegalArgumentException("invalid parent ID :${trialProductElementUiModel.parentCollectionID}")
                    }
                }


            } else {
                it
            }
        }
        return cache
    }


    override suspend fun getLatestOrderStatus() {
        val result = kotlin.runCatching {
            // With no stored profile the flag passed is null.
            remote.getLatestOrderStatus(local.getProfile()?.is_chat_verified())
        }
        result.fold({
            _latestOrderStatus.emit(State.publishData(it))
        }, {
            it.printStackTrace()
            _latestOrderStatus.emit(State.publishError(it))

        })
    }

    override suspend fun getLatestCartStatus() {
        val result = kotlin.runCatching {
            remote.getLatestCartStatus()
        }
        result.fold({
            _latestCartStatus.emit(State.publishData(it))
        }, {
            it.printStackTrace()
            _latestCartStatus.emit(State.publishError(it))
        })
    }


    /**
     * Read straight from the local source, without caching.
     */
    override fun getProfile(): ResponseUser? = local.getProfile()

}
