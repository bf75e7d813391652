// Stand-in for card-stack-view's SwipeableMethod (not served by Maven Central).
package com.yuyakaido.android.cardstackview

enum class SwipeableMethod {
    AutomaticAndManual
}
