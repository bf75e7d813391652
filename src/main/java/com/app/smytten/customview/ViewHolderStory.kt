package com.app.smytten.customview

import androidx.recyclerview.widget.RecyclerView

/** ShopFrontAdapter's holder for a [StoryView] row. */
class ViewHolderStory(val view: StoryView) : RecyclerView.ViewHolder(view)
