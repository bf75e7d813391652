/*
 * Holds no fields itself; its nested OrderDetail carries an order id and an integer total.
 */
package com.app.smytten.data.model

class ResponseOrderConfirm {

    class OrderDetail {
        var id: String? = null
        var total: Int? = null
    }
}
