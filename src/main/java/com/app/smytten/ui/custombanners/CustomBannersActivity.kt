package com.app.smytten.ui.custombanners

import android.content.Context
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.extra.dataStore
import com.app.smytten.ui.custombanners.viewmodel.CustomBannerViewModelFactory
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabLocalDataSource
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabRemoteDataSource
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabRepo
import com.google.gson.Gson
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

class CustomBannersActivity {

    companion object {

        /**
         * The container importing this module must already bind Context, Gson and both
         * interceptors.
         */
        val customBannerModule = Kodein.Module{
            bind<ShopHomeTabC.LocalDataSource>() with provider {
                val context = instance<Context>()
                ShopHomeTabLocalDataSource(context.dataStore, instance()) }

            // Each request builds a new Retrofit instance and new API proxies; nothing here is
            // shared between lookups.
            bind<ShopHomeTabC.RemoteDataSource>() with provider {
                val gson = instance<Gson>()
                val baseUrlInterceptor = instance<SmyttenBaseUrlInterceptor>()
                // One Retrofit instance serves both API interfaces
                val apiInstance = APICallBack.getRetrofitInstance(gson, instance<NetworkConnectionInterceptor>(), baseUrlInterceptor)
                ShopHomeTabRemoteDataSource(instance(), apiInstance.create(BaseApi::class.java)
                ,  apiInstance.create(UserApi::class.java)
                ,instance()) }

            // A plain provider, so every lookup builds a new repository along with fresh local and
            // remote data sources.
            bind<ShopHomeTabC.Repository>() with provider { ShopHomeTabRepo(instance(), instance()) }
            // Scoped to the Android lifecycle owner via multiItem, so each owner gets its own
            // factory, reused while that owner lives and dropped when it is destroyed.
            bind<CustomBannerViewModelFactory>() with scoped(AndroidLifecycleScope.multiItem).singleton { CustomBannerViewModelFactory( instance(), instance(), instance()) }
        }
    }
}
