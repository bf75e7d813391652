package com.app.smytten.data.model.frontlist

class FeedbackRedirect {
    var item_id: String? = null
    var earn_key: String? = null
    /** Which review screen opens: 0 and 1 the basic one, 2 the detailed one, 3 the feedback view. */
    var type: Int? = null
}
