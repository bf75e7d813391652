package com.app.smytten.data.preferences

import android.content.Context
import com.app.smytten.R
import com.app.smytten.data.model.ResponseUser
import com.app.smytten.enums.PrefsKey
import com.google.gson.Gson

/**
 * The app's stored settings, one SharedPreferences file. Every value is kept as a String: a
 * String as it is, anything else as Gson JSON (so 3 is "3", true is "true" and a model its JSON
 * object), which lets get(key) answer every key and get(key, cls) read models back.
 */
class MyPrefs(context: Context) {
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The stored text, "" when the key was never set. */
    fun get(key: String): String = prefs.getString(key, "") ?: ""

    fun get(key: PrefsKey): String = get(key.name)

    /** The stored JSON read as [cls]; null when nothing is stored or it doesn't parse. */
    fun <T> get(key: PrefsKey, cls: Class<T>): T? =
        get(key).takeIf { it.isNotBlank() }?.let { runCatching { gson.fromJson(it, cls) }.getOrNull() }

    inline fun <reified T> get(key: PrefsKey): T? = get(key, T::class.java)

    /** A null value removes the key. */
    operator fun set(key: String, value: Any?) {
        prefs.edit().apply {
            if (value == null) remove(key) else putString(key, value as? String ?: gson.toJson(value))
        }.apply()
    }

    operator fun set(key: PrefsKey, value: Any?) = set(key.name, value)

    /** 0 when the key is unset or not a number (a number stored as "3.0" reads as 3). */
    fun getInt(key: String): Int = get(key).let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() ?: 0 }

    fun getInt(key: PrefsKey): Int = getInt(key.name)

    fun getBoolean(key: PrefsKey): Boolean = get(key) == "true"

    fun setCartCount(count: Int) = set(PrefsKey.CART_COUNT, count)

    fun hasUserId(): Boolean = get(PrefsKey.ID).isNotBlank()

    /** The signed-in user as stored under PROFILE. */
    @get:JvmName("profileValue")
    val profile: ResponseUser?
        get() = get(PrefsKey.PROFILE, ResponseUser::class.java)

    /** Call form of [profile], as some callers write it. */
    fun getProfile(): ResponseUser? = profile

    /** The luxe web page: [type] "" is its front, "cart" and "entry" the pages of those names. */
    fun getLuxeUrl(type: String = ""): String = appContext.getString(R.string.luxe_web_url) + type

    /** Forgets everything stored: the sign-out. */
    fun clear() = prefs.edit().clear().apply()
}
