/*
 * Another bare BaseResponse subclass, adding no fields or methods of its own.
 */
package com.app.smytten.data.model

class ResponseSmyttenReferralV2 : BaseResponse()
