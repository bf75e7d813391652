/*
 * Holds the navigation code, three ids, call-to-action text and deeplink as a Parcelable, so they
 * can be passed between Android components.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmyttenNavArgs(
    val navigationCode: Int?,
    val id1: String?,
    val id2: String?,
    val id3: String?,
    val cta: String?,
    val deeplink: String?
): Parcelable {
    /**
     * Copies each field from a VideoCtaNavArgs; a null args gives every field null, so
     * navigationCode is null here, not the -1 default of VideoCtaNavArgs.
     */
    constructor(args: VideoCtaNavArgs?) : this(
        navigationCode = args?.navigationCode,
        id1 = args?.id1,
        id2 = args?.id2,
        id3 = args?.id3,
        cta = args?.cta,
        deeplink = args?.deeplink
    )
}
