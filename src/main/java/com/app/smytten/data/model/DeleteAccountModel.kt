/*
 * A delete-account response whose raw JSON content can be parsed into Content.
 */
package com.app.smytten.data.model

class DeleteAccountModel : BaseResponse() {

    class Content {
        var email: String? = null
        var message: String? = null
    }
}
