package com.app.smytten.ui.home.mvvm.trials.category.model

/**
 * Filters of a trial list request. The selected options travel as a map (the request's
 * "filters"), so nothing reads a member of this type; ProductRepository only takes it as an
 * optional parameter.
 */
class TrialListFilters
