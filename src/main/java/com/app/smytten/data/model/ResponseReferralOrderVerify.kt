/*
 * Nested Content carries an order id, edd and subtitle texts, maximum points and event parameters.
 */
package com.app.smytten.data.model

class ResponseReferralOrderVerify {

    class Content {
        var order_id: String? = null
        var edd: String? = null
        var subtitle: String? = null
        var max_point: Int? = null
        var event_params: EventParams? = null
    }
}
