/*
 * Extends BaseResponse; nested Content holds a title and a type, both strings.
 */
package com.app.smytten.data.model

class ResponseCartStatus : BaseResponse() {

    class Content {
        var title: String? = null
        var type: String? = null
    }
}
