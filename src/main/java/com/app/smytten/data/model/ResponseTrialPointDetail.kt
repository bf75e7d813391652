/*
 * Subclasses BaseResponse and declares nothing further in its body.
 */
package com.app.smytten.data.model

class ResponseTrialPointDetail : BaseResponse()
