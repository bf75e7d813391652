/*
 * Hides the birthday catalog activity's loader once a product fetch ends, on success or error
 * alike, through the safe-call chain on its binding.
 */
package com.app.smytten.ui.birthday

import android.view.View

import com.app.smytten.callbacks.OnProductListFetchListener

class BirthdayCatalogLoaderListener(private val activity: BirthdayBusterCatalogActivity) :
    OnProductListFetchListener {

    override fun onProductListFetch(result: List<Any>?, json: String?) {
        activity.mBinding?.llLoader?.visibility = View.GONE
    }


    override fun onError(json: String?) {
        activity.mBinding?.llLoader?.visibility = View.GONE
    }
}
