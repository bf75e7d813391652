// Stand-in for card-stack-view's Direction (not served by Maven Central): the swipe directions.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}
