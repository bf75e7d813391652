package com.app.smytten

import android.app.Application
import android.content.Context
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.data.db.AppDatabase
import com.app.smytten.data.network.ProductApi
import com.app.smytten.data.network.ShopApi
import com.app.smytten.data.network.UserApi
import com.app.smytten.data.network.interceptor.NetworkConnectionInterceptor
import com.app.smytten.data.network.interceptor.SmyttenBaseUrlInterceptor
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.remoteconfig.RemoteConfigWrapper
import com.app.smytten.data.repositories.OrderRepository
import com.app.smytten.data.repositories.ProductRepository
import com.app.smytten.data.repositories.ShopRepository
import com.app.smytten.data.repositories.UserRepository
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.extra.Logger
import com.app.smytten.extra.dataStore
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabC
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabLocalDataSource
import com.app.smytten.ui.home.mvvm.shop.model.ShopHomeTabRepo
import com.app.smytten.ui.home.mvvm.shop.view.ShopHomeTabRemoteDataSourceProvider
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The app: starts the analytics SDKs and holds the app-level Kodein container, which screens
 * reach through closestKodein() or as the parent of their own (BaseApplication.INSTANCE.kodein).
 */
class BaseApplication : Application(), KodeinAware {

    override val kodein = Kodein.lazy {
        bind<Context>() with singleton { this@BaseApplication }
        // Feed lists arrive as FeedViewNetworkModelMarker, whose subtype the "type" field picks.
        bind<Gson>() with singleton {
            GsonBuilder()
                .registerTypeAdapter(FeedViewNetworkModelMarker::class.java, FeedViewNetworkModelMarker.DESERIALIZER)
                .create()
        }
        bind<MyPrefs>() with singleton { MyPrefs(instance()) }
        bind<FirebaseAnalyticsEvent>() with singleton { FirebaseAnalyticsEvent(instance()) }
        bind<MetaAnalyticsWrapper>() with singleton { MetaAnalyticsWrapper(instance()) }
        bind<SingularAnalyticsWrapper>() with singleton { SingularAnalyticsWrapper() }
        bind<MoEngageAnalyticsWrapper>() with singleton { MoEngageAnalyticsWrapper() }
        bind<NetworkConnectionInterceptor>() with singleton { NetworkConnectionInterceptor(instance()) }
        bind<SmyttenBaseUrlInterceptor>() with singleton { SmyttenBaseUrlInterceptor(instance()) }
        bind<RemoteConfigWrapper>() with singleton { RemoteConfigWrapper() }
        bind<ShopApi>() with singleton { ShopApi(instance(), instance(), instance()) }
        bind<UserApi>() with singleton { UserApi(instance(), instance(), instance()) }
        bind<ProductApi>() with singleton { ProductApi(instance(), instance(), instance()) }
        bind<AppDatabase>() with singleton { AppDatabase(instance()) }
        bind<UserRepository>() with singleton { UserRepository(instance(), instance(), instance()) }
        bind<ShopRepository>() with singleton { ShopRepository(instance(), instance(), instance()) }
        bind<ProductRepository>() with singleton { ProductRepository(instance(), instance(), instance()) }
        bind<OrderRepository>() with singleton { OrderRepository(instance()) }
        // The shop tab's data layer, which the tab's own module and the custom-banner page resolve.
        @Suppress("UNCHECKED_CAST")
        bind<ShopHomeTabC.RemoteDataSource>() with provider {
            ShopHomeTabRemoteDataSourceProvider(this as NoArgBindingKodein<Any>)
        }
        bind<ShopHomeTabC.LocalDataSource>() with provider { ShopHomeTabLocalDataSource(instance<Context>().dataStore, instance()) }
        bind<ShopHomeTabC.Repository>() with provider { ShopHomeTabRepo(instance(), instance()) }
        bind<CommonViewModelFactory>() with singleton {
            CommonViewModelFactory(
                instance(), instance(), instance(), instance(), instance(),
                instance(), instance(), instance(), instance(), instance()
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        startTime = System.currentTimeMillis()
        startAnalytics()
    }

    /**
     * Firebase starts from this project's settings (res/values/data.xml), once per process. The
     * collection setting decides what the SDKs may send; Meta's SDK fetches its app settings as it
     * starts, so it is started only when collection is on, and its wrapper drops events until then.
     * Without collection this is a debug run for Logger, whose direct SDK calls then stay off too.
     */
    private fun startAnalytics() {
        val collect = resources.getBoolean(R.bool.analytics_collection_enabled)
        Logger.debug = !collect
        Logger.ctx = this
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.firebase_application_id))
                    .setApiKey(getString(R.string.firebase_api_key))
                    .setProjectId(getString(R.string.firebase_project_id))
                    .setGcmSenderId(getString(R.string.firebase_sender_id))
                    .build()
            )
        }
        FirebaseApp.getInstance().setDataCollectionDefaultEnabled(collect)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(collect)
        if (collect) {
            FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
            FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
            FacebookSdk.sdkInitialize(this)
        }
    }

    companion object {
        lateinit var INSTANCE: BaseApplication

        /** When this start began; HomeActivity measures and resets it. */
        var startTime: Long = 0L
    }
}
