package com.app.smytten.ui.home.mvvm.trials.repository

/**
 * Older data source of the trial tab, bound only by OldTrialHomeTab's module under the tag
 * "trailHomeTabSource"; TrailHomeTabRemoteDataSource does the work now.
 */
class TrailHomeTabSource
