/*
 * Data holds one history row: texts, date and expiry strings, an icon, cash as a string and an
 * integer type.
 */
package com.app.smytten.data.model

class ResponseSmyttenReferralHistory : BaseResponse() {

    class Data {
        var title: String? = null
        var subtitle: String? = null
        var date: String? = null
        var expiry: String? = null
        var icon: String? = null
        var smyttenCash: String? = null
        var type: Int? = null
    }
}
