// Stand-in for card-stack-view's CardStackListener (not served by Maven Central), written from its
// implementer DiscoverableCarousalViewHolder.
package com.yuyakaido.android.cardstackview

import android.view.View

interface CardStackListener {
    fun onCardDragging(direction: Direction, ratio: Float)
    fun onCardSwiped(direction: Direction)
    fun onCardRewound()
    fun onCardCanceled()
    fun onCardAppeared(view: View, position: Int)
    fun onCardDisappeared(view: View, position: Int)
}
