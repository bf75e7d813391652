package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [CustomerReviewView] row. */
class ViewHolderCustomerReview(val view: CustomerReviewView) : RecyclerView.ViewHolder(view)
