package com.app.smytten.data.network

/**
 * Body of the profile image upload: where the stored image is now served from.
 */
class UploadImageResponse(val img_url: String?)
