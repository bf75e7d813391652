/*
 * Extends BaseResponse and adds no fields, methods or nested types.
 */
package com.app.smytten.data.model

class ResponseShopCollection : BaseResponse()
