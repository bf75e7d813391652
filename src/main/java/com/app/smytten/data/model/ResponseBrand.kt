/*
 * A BaseResponse subclass with no members of its own here.
 */
package com.app.smytten.data.model

class ResponseBrand : BaseResponse()
