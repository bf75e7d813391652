/*
 * Groups a view type, an ARVI Config and grid or card-collection flags.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper

import com.arthurivanets.arvi.Config

data class OneAdapterParams(
    var viewType: Int,
    var arviConfig: Config,
    var isGrid: Boolean,
    var isCardCollection: Boolean
)
