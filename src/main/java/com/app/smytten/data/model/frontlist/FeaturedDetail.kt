/*
 * Four nullable strings; count is held as text, not as a number.
 */
package com.app.smytten.data.model.frontlist

class FeaturedDetail {
    var title: String? = null
    var count: String? = null
    var image: String? = null
    var placeholder_color: String? = null
}
