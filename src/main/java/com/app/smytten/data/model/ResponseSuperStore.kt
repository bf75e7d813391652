/*
 * Reuses BaseResponse unchanged, giving these replies a type of their own.
 */
package com.app.smytten.data.model

class ResponseSuperStore : BaseResponse()
