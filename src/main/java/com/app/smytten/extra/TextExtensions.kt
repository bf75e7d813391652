package com.app.smytten.extra

import java.net.URLEncoder

/**
 * Query-string form of the text (UTF-8); null gives "".
 */
fun String?.urlEncode(): String = URLEncoder.encode(this ?: "", "UTF-8")
