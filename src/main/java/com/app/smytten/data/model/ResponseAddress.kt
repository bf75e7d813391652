/*
 * Subclasses BaseResponse without adding fields, giving address replies a distinct type.
 */
package com.app.smytten.data.model

class ResponseAddress : BaseResponse()
