package com.app.smytten.customview

import android.content.Context
import com.app.smytten.callbacks.OnMagicCardClickListener
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.StatusStory
import com.app.smytten.ui.story.StoryPlayActivity

/** The stories row: one circle per story; a tap plays the stories from that one. */
class StoryView(context: Context) : ShopFrontRowView(context) {
    var onMagicCardClickListener: OnMagicCardClickListener? = null

    /** Call form of the [onMagicCardClickListener] setter, as some adapters write it. */
    @JvmName("attachMagicCardClickListener")
    fun setOnMagicCardClickListener(listener: OnMagicCardClickListener?) {
        onMagicCardClickListener = listener
    }

    fun setData(data: StatusStory, suffix: String) = bindRow(data.headerData.title, null, data.items.orEmpty().mapIndexed { i, item ->
        Card(item.title, item.image) { StoryPlayActivity.start(context, data, i) }
    }, suffix)
}
