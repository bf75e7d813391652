/*
 * Subclasses BaseResponse with an empty body, inheriting all of its members.
 */
package com.app.smytten.data.model

class ResponseQuizResult : BaseResponse()
