package com.app.smytten.ui.home.mvvm.trials.category.model

/**
 * Groups the trial list's three contracts under one name, as the trial and shop tabs group
 * theirs. The contracts themselves are the top-level interfaces of this package.
 */
interface TrialListTabC {
    interface LocalDataSource : com.app.smytten.ui.home.mvvm.trials.category.model.LocalDataSource
    interface RemoteDataSource : com.app.smytten.ui.home.mvvm.trials.category.model.RemoteDataSource
    interface Repository : com.app.smytten.ui.home.mvvm.trials.category.model.Repository {
        /** The latest first page, whose sort, filters and layout the view model hands on. */
        val firstPage: kotlinx.coroutines.flow.StateFlow<com.app.smytten.data.model.ResponseTrial.Contents?>
    }
}
