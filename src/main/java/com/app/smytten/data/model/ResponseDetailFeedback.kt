/*
 * Inherits everything from BaseResponse and adds no fields or methods.
 */
package com.app.smytten.data.model

class ResponseDetailFeedback : BaseResponse()
