/*
 * A registration request carrying an optional invite code and gender.
 */
package com.app.smytten.data.model

class RequestUserRegister {
    var invite_code: String? = null
    var gender: String? = null
}
