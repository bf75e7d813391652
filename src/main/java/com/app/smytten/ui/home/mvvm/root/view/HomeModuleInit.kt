package com.app.smytten.ui.home.mvvm.root.view

import com.app.smytten.BaseApplication
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.data.network.APICallBack
import com.app.smytten.data.network.BaseApi
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.remoteconfig.RemoteConfigWrapper
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.ui.home.mvvm.root.viewmodel.HomeViewModelFactory
import com.google.gson.Gson
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * HomeActivity's container is a root of its own (a module cannot extend a container), so what
 * the activity, BaseActivity and the reward fragments resolve is handed on from the app's
 * container here; only the user service (BaseApi) and the home view model factory are built here.
 */
fun Kodein.Builder.homeModuleInit() {
    fromApp<Gson>()
    fromApp<MyPrefs>()
    fromApp<CommonViewModelFactory>()
    fromApp<UserRepository>()
    fromApp<RemoteConfigWrapper>()
    fromApp<NetworkConnectionInterceptor>()
    fromApp<SmyttenBaseUrlInterceptor>()
    fromApp<FirebaseAnalyticsEvent>()
    fromApp<MetaAnalyticsWrapper>()
    fromApp<SingularAnalyticsWrapper>()
    fromApp<MoEngageAnalyticsWrapper>()
    bind<BaseApi>() with singleton {
        APICallBack.getRetrofitInstance(instance(), instance(), instance()).create(BaseApi::class.java)
    }
    bind<HomeViewModelFactory>() with singleton { HomeViewModelFactory(instance(), instance()) }
}

private inline fun <reified T : Any> Kodein.Builder.fromApp() =
    bind<T>() with provider { BaseApplication.INSTANCE.kodein.direct.instance<T>() }
