/*
 * A filter option with an optional count and colour code, and sub-filters nested recursively.
 */
package com.app.smytten.data.model

class Filter(
    var id: String?,
    var name: String?,
    var count: Int?,
    var colorCode: String?,
    var sub: List<Filter>? = null
)
