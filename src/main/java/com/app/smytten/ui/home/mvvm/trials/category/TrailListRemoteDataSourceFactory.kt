/*
 * Creates the trial list's remote data source. It builds one client from the container's Gson and
 * two interceptors, derives the BaseApi and UserApi service interfaces from that client, and
 * passes them on with Gson and the remote config wrapper.
 */
package com.app.smytten.ui.home.mvvm.trials.category

import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.remoteconfig.RemoteConfigWrapper
import com.app.smytten.ui.home.mvvm.trials.category.model.TrialListRemoteDataSource
import com.google.gson.Gson
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

internal object TrailListRemoteDataSourceFactory : (NoArgBindingKodein<*>) -> TrialListRemoteDataSource {
    override fun invoke(binding: NoArgBindingKodein<*>): TrialListRemoteDataSource {
        // Gson and both interceptors must already be bound, or resolution fails as soon as this
        // provider runs.
        val berryService = APICallBack.getRetrofitInstance(binding.dkodein.instance<Gson>(), binding.dkodein.instance<NetworkConnectionInterceptor>(), binding.dkodein.instance<SmyttenBaseUrlInterceptor>())
        // Both interfaces come from the same client, so their calls share the same interceptors
        // and converter setup.
        return TrialListRemoteDataSource(binding.dkodein.instance<Gson>(),berryService.create(BaseApi::class.java),berryService.create(UserApi::class.java),binding.dkodein.instance<RemoteConfigWrapper>())
    }
}
