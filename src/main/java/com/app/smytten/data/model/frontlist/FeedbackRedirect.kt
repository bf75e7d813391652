package com.app.smytten.data.model.frontlist

class FeedbackRedirect {
    var item_id: String? = null
    var earn_key: String? = null
    var type: Int? = null
}
