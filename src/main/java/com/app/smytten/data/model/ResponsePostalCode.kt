/*
 * Plain holder of a city and a state, both nullable strings.
 */
package com.app.smytten.data.model

class ResponsePostalCode {
    var city: String? = null
    var state: String? = null
}
