/*
 * Kodein provider that builds the tab's remote data source. It makes one Retrofit instance from
 * the injected Gson, a further resolved dependency and the base-URL interceptor. It then creates
 * both the BaseApi and UserApi services from that instance, so they share the same client setup.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.remoteconfig.RemoteConfigWrapper
import com.app.smytten.ui.home.mvvm.trials.model.TrailHomeTabRemoteDataSource
import com.google.gson.Gson
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit

internal object TrailHomeTabRemoteDataSourceProvider: (NoArgBindingKodein<Any>) -> TrailHomeTabRemoteDataSource {
  override fun invoke(kodein: NoArgBindingKodein<Any>): TrailHomeTabRemoteDataSource {
    val gson = kodein.instance<Gson>()
    val interceptor = kodein.instance<SmyttenBaseUrlInterceptor>()
    val apiInstance: Retrofit = APICallBack.getRetrofitInstance(gson,kodein.instance(),interceptor)
    // Gson is resolved a second time here and passed to the data source itself.
    return TrailHomeTabRemoteDataSource(kodein.instance<Gson>(),apiInstance.create(BaseApi::class.java),apiInstance.create(UserApi::class.java),kodein.instance<RemoteConfigWrapper>())
  }
}
