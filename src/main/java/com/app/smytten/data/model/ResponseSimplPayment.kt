/*
 * Subclasses BaseResponse with an empty body; all its members come from there.
 */
package com.app.smytten.data.model

class ResponseSimplPayment : BaseResponse()
