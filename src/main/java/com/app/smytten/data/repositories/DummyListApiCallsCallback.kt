package com.app.smytten.data.repositories

import com.app.smytten.data.model.ResponseTrial
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The warm-up list request's callback: the answer and any failure are dropped. */
class DummyListApiCallsCallback : Callback<ResponseTrial> {
    override fun onResponse(call: Call<ResponseTrial>, response: Response<ResponseTrial>) {}
    override fun onFailure(call: Call<ResponseTrial>, t: Throwable) {}
}
