/*
 * Retrofit's enqueue needs a Callback, so this one takes the detail answer and returns at once,
 * leaving no state behind.
 */
package com.app.smytten.data.repositories

import com.app.smytten.data.model.BaseModelResponse
import com.app.smytten.data.model.ResponseDiscoverProduct
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The warm-up detail request's callback: the answer and any failure are dropped. */
class DummyDetailApiCallsCallback : Callback<BaseModelResponse<ResponseDiscoverProduct>> {
    /**
     * Success and HTTP error statuses both arrive here; the body is never read.
     */
    override fun onResponse(
        call: Call<BaseModelResponse<ResponseDiscoverProduct>>,
        response: Response<BaseModelResponse<ResponseDiscoverProduct>>
    ) {}

    /**
     * Network and parsing failures end here without a retry or a log.
     */
    override fun onFailure(call: Call<BaseModelResponse<ResponseDiscoverProduct>>, t: Throwable) {}
}
