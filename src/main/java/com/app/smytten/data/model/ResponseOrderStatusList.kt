/*
 * Content flags whether orders are active and carries a magic-card redirect.
 */
package com.app.smytten.data.model

class ResponseOrderStatusList : BaseResponse() {

    class Content {
        var is_active_orders: Boolean? = null
        var redirect: ResponseMagicCard.MagicCard? = null
    }
}
