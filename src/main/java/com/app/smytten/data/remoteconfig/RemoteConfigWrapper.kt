package com.app.smytten.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's one handle on Firebase Remote Config, bound in the app container for the feed data
 * sources; they take it but read no key yet.
 */
class RemoteConfigWrapper(val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance())
