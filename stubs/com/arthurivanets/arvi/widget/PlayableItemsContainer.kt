// Stand-in for arvi's PlayableItemsContainer (not served by Maven Central): the two settings enums
// that extra/ListUtils.kt passes to PlayableItemsRecyclerView.
package com.arthurivanets.arvi.widget

interface PlayableItemsContainer {

    enum class AutoplayMode {
        ONE_AT_A_TIME
    }

    /** The list's scroll states in which playback may start. */
    enum class PlaybackTriggeringState {
        IDLING, DRAGGING, SETTLING
    }
}
