/*
 * Sends logs and user identity to crash reporting and analytics SDKs. Crashlytics logging and the
 * appOpen calls do nothing while Logger.debug is true.
 */
package com.app.smytten.extra

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.singular.sdk.Singular

/**
 * prop is not read here. The exception's class name and message are logged through loge.
 */
fun Exception.analytics(prop: String? = null) {
    "${javaClass.simpleName} $message".loge()
}

fun String.crashLog() {
    if(!Logger.debug) FirebaseCrashlytics.getInstance().log(this)
}

fun <T> Class<T>.appOpen(id:String,token:String,email:String,type:String) {
    if (!Logger.debug) {
        simpleName.logd()
        // Identifies the user to Crashlytics, Firebase Analytics, Facebook, Singular and MoEngage.
        // The SDKs that need a context are skipped when Logger.ctx is null.
        FirebaseCrashlytics.getInstance().setCustomKey("email",email)
        FirebaseCrashlytics.getInstance().setCustomKey("user_type",type)
        FirebaseCrashlytics.getInstance().setCustomKey("id",id)
        FirebaseCrashlytics.getInstance().setUserId(id)
        Logger.ctx?.run {
            FirebaseAnalytics.getInstance(this).setUserId(id)
        }
        AppEventsLogger.setUserID(id)
        Singular.setCustomUserId(id)
        // The push token goes to Facebook as its registration id and to Singular as the FCM device
        // token.
        AppEventsLogger.setPushNotificationsRegistrationId(token)
        Singular.setFCMDeviceToken(token)
        Logger.ctx?.run{
            MoEAnalyticsHelper.setUniqueId(this,id)
        }

    }
}

fun <T> Class<T>.appOpen() {
    if (!Logger.debug) {
        simpleName.logd()
        Logger.analytics("app_open")
    }
}
