/*
 * Content holds a referral cart's item count and its list of item ids.
 */
package com.app.smytten.data.model

class ResponseReferralCart : BaseResponse() {

    class Content {
        var cart_item_count: Int? = null
        var item_ids: List<Int>? = null
    }
}
