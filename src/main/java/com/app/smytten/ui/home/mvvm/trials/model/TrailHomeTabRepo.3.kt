package com.app.smytten.ui.home.mvvm.trials.model

import com.app.smytten.callbacks.State
import com.app.smytten.extra.loge
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.trialcollection.TrialProductElementUiModel
import kotlinx.coroutines.delay

class TrailHomeTabRepo(private val remote: TrailHomeTabC.RemoteDataSource) : TrailHomeTabC.Repository {

    /**
     * Both lists start empty, so getCache before any fill publishes empty lists.
     */
    private var cache: List<IdAndVersionFiledMarker> = emptyList()
    private var cacheSnackBar: List<IdAndVersionFiledMarker> = emptyList()

    override suspend fun activatePass(useRemote: Boolean, isFreePass: Boolean) {
        // Without the remote call, only the loading-off state is emitted, and no data or error
        // follows.
        if (!useRemote) {
            _uiActivatePass.emit(State.publishLoading(false))
        } else {
            runCatching { remote.activatePass(isFreePass) }
                .onSuccess {
                    loge("active")
                    _uiActivatePass.emit(State.publishData(it))
                    // The result is emitted first and loading is cleared 500 ms later, on both
                    // success and failure, so collectors always get the outcome before loading
                    // ends.
                    delay(500L)
                    _uiActivatePass.emit(State.publishLoading(false))

                }
                .onFailure {
                    it.message?.let { it1 -> loge(it1) }
                    _uiActivatePass.emit(State.publishError(it))
                    delay(500L)
                    _uiActivatePass.emit(State.publishLoading(false))

                }
        }
    }

    override suspend fun getBlackHourDialog(productElementUiModel: TrialProductElementUiModel) {
        runCatching {
            remote.getBlackHourDialog(productElementUiModel)
        }.onSuccess {
            // Attaches the requested product to the response, so the dialog's collector can tell
            // which product it belongs to.
            it.productElementUiModel = productElementUiModel
            _blackHourDialogFlow.emit(State.publishData(it))
            delay(500L)
            _blackHourDialogFlow.emit(State.publishLoading(false))
        }.onFailure {
            it.message?.let { it1 -> loge(it1) }
            _blackHourDialogFlow.emit(State.publishError(it))
            delay(500L)
            _blackHourDialogFlow.emit(State.publishLoading(false))
        }
    }

    // Republishes copies of the cached lists after a short delay.
    override suspend fun getCache() {
        delay(500L)
        _uiModel.emit(State.publishData(cache.toList()))
        _uiAdPopupModel.emit(State.publishData(cacheSnackBar.toList()))
    }
}
