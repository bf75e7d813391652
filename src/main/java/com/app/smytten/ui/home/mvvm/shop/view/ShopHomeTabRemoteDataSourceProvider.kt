/*
 * Builds a ShopHomeTabRemoteDataSource inside a Kodein binding. It resolves Gson and the base-URL
 * interceptor, builds a Retrofit instance from them, and creates BaseApi and UserApi from that
 * instance. Those APIs are then passed along with Gson and the remote-config wrapper.
 */
package com.app.smytten.ui.home.mvvm.shop.view

import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.remoteconfig.RemoteConfigWrapper
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabRemoteDataSource
import com.google.gson.Gson
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object ShopHomeTabRemoteDataSourceProvider :  (NoArgBindingKodein<Any>) -> ShopHomeTabRemoteDataSource {
  override fun invoke(it: NoArgBindingKodein<Any>): ShopHomeTabRemoteDataSource {
    val apiGson = it.instance<Gson>()
    val interceptor = it.instance<SmyttenBaseUrlInterceptor>()
    // The middle argument's type is inferred from getRetrofitInstance's parameter, and Kodein
    // supplies whatever binding exists for that type.
    val retrofitInstance = APICallBack.getRetrofitInstance(
      apiGson,
      it.instance(),
      interceptor
    )
    // Gson is resolved a second time for the data source. Whether it is the same object as apiGson
    // depends on how Gson is bound.
    val gson = it.instance<Gson>()
    val baseApi = retrofitInstance.create(BaseApi::class.java)
    val userApi = retrofitInstance.create(UserApi::class.java)
    val remoteConfigWrapper = it.instance<RemoteConfigWrapper>()
    return ShopHomeTabRemoteDataSource(
        gson, baseApi, userApi,
        remoteConfigWrapper)
  }

}
