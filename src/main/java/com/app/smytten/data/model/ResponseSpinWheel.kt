/*
 * Extends BaseResponse without declaring any fields, methods or nested classes.
 */
package com.app.smytten.data.model

class ResponseSpinWheel : BaseResponse()
