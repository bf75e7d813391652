// Stand-in for card-stack-view's StackFrom (not served by Maven Central): the side the cards
// under the top one peek out from.
package com.yuyakaido.android.cardstackview

enum class StackFrom {
    None, BottomAndRight
}
