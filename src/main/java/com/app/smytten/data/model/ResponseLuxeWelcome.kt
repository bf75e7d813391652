/*
 * Extends BaseResponse without change, so it keeps only the inherited members.
 */
package com.app.smytten.data.model

class ResponseLuxeWelcome : BaseResponse()
