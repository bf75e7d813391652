package com.app.smytten.data.model

class ResponseAddressDetail {
    var id: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var pincode: String? = null
    var address_string: String? = null
    var city: String? = null
    var state: String? = null
    var address_type: String? = null
    var is_default: Boolean? = null
    /** Set by the address list, not sent by the server. */
    var selected: Boolean = false
}
