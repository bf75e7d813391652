/*
 * A separate BaseResponse subtype that adds no members of its own.
 */
package com.app.smytten.data.model

class ResponseFAQ : BaseResponse()
