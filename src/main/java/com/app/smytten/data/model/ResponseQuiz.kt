/*
 * BaseResponse subtype that adds nothing, keeping these replies under their own type.
 */
package com.app.smytten.data.model

class ResponseQuiz : BaseResponse()
