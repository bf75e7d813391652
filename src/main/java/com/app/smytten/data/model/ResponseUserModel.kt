/*
 * Adds no members to BaseResponse; it only gives this response its own type.
 */
package com.app.smytten.data.model

class ResponseUserModel : BaseResponse()
