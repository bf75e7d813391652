/*
 * Callback that reports either a fetch error or a product list with its source.
 */
package com.app.smytten.callbacks

interface OnProductListFetchListener {
    fun onError(message: String?)
    fun onProductListFetch(productList: List<Any>? , source : String?)
}
