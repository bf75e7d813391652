/*
 * Two nullable strings, type and count_type, both null until set.
 */
package com.app.smytten.data.model.frontlist

class BannerDetail {
    var type: String? = null
    var count_type: String? = null
}
