/*
 * Reuses the BaseResponse shape unchanged under a separate class name.
 */
package com.app.smytten.data.model

class ResponseCustomFront : BaseResponse()
