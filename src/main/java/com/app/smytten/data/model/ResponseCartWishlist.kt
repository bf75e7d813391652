/*
 * Content holds a section's title, subtitle, two colour strings and a view_all value.
 */
package com.app.smytten.data.model

class ResponseCartWishlist : BaseResponse() {

    class Content {
        var title: String? = null
        var subtitle: String? = null
        var section_bg_color: String? = null
        var title_band_color: String? = null
        var view_all: String? = null
    }
}
