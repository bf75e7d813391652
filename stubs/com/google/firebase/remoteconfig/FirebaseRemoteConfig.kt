// Stand-in for Firebase Remote Config (not served by Maven Central): the calls the app makes,
// written from its caller (HomeActivity.setupConstants / setupKeyRemoteConfig).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * No config server can be reached, so every key has the library's static default: "" for strings
 * and 0 for numbers.
 */
@Suppress("UNUSED_PARAMETER")
class FirebaseRemoteConfig private constructor() {

    fun getString(key: String): String = ""

    fun getLong(key: String): Long = 0L

    /** Succeeds at once with false: the fetch activated nothing new. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
