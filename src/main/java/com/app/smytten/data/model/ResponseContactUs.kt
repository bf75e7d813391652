/*
 * Distinct BaseResponse type that declares nothing beyond the inherited members.
 */
package com.app.smytten.data.model

class ResponseContactUs : BaseResponse()
