/*
 * Turns a network carousel element into a list item and gives ListAdapter the rules for diffing
 * it.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.topcategory

import androidx.recyclerview.widget.DiffUtil

data class CircularViewCarousalElementsUiModel(
    val id : Int,
    val label: String,
    val image: String,
    val deeplink:String,
    private val navigationCode: Int? = null,
    private val parentCollectionID: String = "parent-none"
) {

    /**
     * navigationCode is always set here. The caller's parentCollectionID replaces the
     * "parent-none" default.
     */
    constructor(
        remoteModel: CircularViewCarousalElementsNetworkModelWrapper,
        parentCollectionID: String
    ): this (
        id = remoteModel.id,
        label = remoteModel.label,
        image = remoteModel.image,
        deeplink = remoteModel.deeplink,
        navigationCode = remoteModel.navigationCode,
        parentCollectionID  = parentCollectionID,
    )

    companion object {
        // A single shared callback, used as the diff rule by CircularViewCarousalAdapter.
        val DIFF_UTIL = object : DiffUtil.ItemCallback<CircularViewCarousalElementsUiModel>() {
            // Item identity is the id, not the image. Two elements with the same id count as
            // the same item.
            override fun areItemsTheSame(
                oldItem: CircularViewCarousalElementsUiModel,
                newItem: CircularViewCarousalElementsUiModel
            ) = oldItem.id == newItem.id

            // Data class equality also compares the private navigationCode and parentCollectionID.
            // An element that keeps its id but moves to another parent collection therefore counts
            // as changed and is rebound.
            override fun areContentsTheSame(
                oldItem: CircularViewCarousalElementsUiModel,
                newItem: CircularViewCarousalElementsUiModel
            ) = oldItem == newItem
        }
    }

}
