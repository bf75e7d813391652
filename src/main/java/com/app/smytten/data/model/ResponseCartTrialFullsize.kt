/*
 * Adds to BaseResponse a nested FullSizeList holding a section's titles, band texts and two
 * colours.
 */
package com.app.smytten.data.model

class ResponseCartTrialFullsize : BaseResponse() {

    class FullSizeList {
        var title: String? = null
        var subtitle: String? = null
        var title_band: String? = null
        var subtitle_band: String? = null
        var title_band_color: String? = null
        var section_bg_color: String? = null
    }
}
