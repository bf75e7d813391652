/*
 * Extends BaseResponse; its nested Content class declares no members at all.
 */
package com.app.smytten.data.model

class ResponseCartItemsCache : BaseResponse() {
    class Content
}
