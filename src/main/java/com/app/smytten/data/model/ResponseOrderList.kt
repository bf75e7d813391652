/*
 * Extends BaseResponse with a nested Content class that has no members.
 */
package com.app.smytten.data.model

class ResponseOrderList : BaseResponse() {
    class Content
}
