package com.app.smytten.data.model.frontlist

class FeedbackRedirect {
    var item_id: String? = null
    var earn_key: String? = null
    /** Which review screen opens: 0 or 1 basic, 2 detailed, 3 feedback view. */
    var type: Int? = null
}
