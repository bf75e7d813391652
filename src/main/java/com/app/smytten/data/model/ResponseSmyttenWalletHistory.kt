/*
 * Inherits the BaseResponse shape as is, under its own class name.
 */
package com.app.smytten.data.model

class ResponseSmyttenWalletHistory : BaseResponse()
