/*
 * Separate BaseResponse subtype with nothing declared beyond the inherited members.
 */
package com.app.smytten.data.model

class ResponseShopFrontList : BaseResponse()
