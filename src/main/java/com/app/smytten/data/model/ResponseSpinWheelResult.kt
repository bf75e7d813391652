/*
 * A BaseResponse subtype with an empty body and no extra members.
 */
package com.app.smytten.data.model

class ResponseSpinWheelResult : BaseResponse()
