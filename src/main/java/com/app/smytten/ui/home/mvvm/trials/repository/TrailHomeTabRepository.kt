package com.app.smytten.ui.home.mvvm.trials.repository

/**
 * Older repository of the trial tab, bound only by OldTrialHomeTab's module; TrailHomeTabRepo
 * does the work now.
 */
class TrailHomeTabRepository
