package com.app.smytten.customview

/** A tap on a category chip of [CategoryView]; the host loads that category's products into it. */
interface OnCollectionClickListener {
    fun onClick(
        viewHolder: CategoryView, parentPosition: Int, categoryId: Int?, subCategoryId: Int?,
        collectionId: Int?, id: String?, shopfrontId: String?
    )
}
