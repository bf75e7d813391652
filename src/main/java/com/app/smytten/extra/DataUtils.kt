package com.app.smytten.extra

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.ui.Gex.GexListActivity
import com.app.smytten.ui.cart.CartsActivity
import com.app.smytten.ui.smyttenbucks.reward.BucksProductDetailActivity
import com.app.smytten.ui.wishlist.WishListActivity
import com.arthurivanets.arvi.widget.PlayableItemsRecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import java.util.WeakHashMap

/** -1 for null or non-numeric text, so "is it a real id" reads as `> -1`. */
fun String?.parseInt(): Int = this?.trim()?.toIntOrNull() ?: -1

@JvmName("parseIntOf")
fun parseInt(s: String?): Int = s.parseInt()

val String?.parseInt: Int
    get() = parseInt()

/** Null counts as false, so the first toggle gives true. */
fun MutableLiveData<Boolean>.toggle() {
    value = value != true
}

/** Bumps the counter so observers fire; the number itself only marks a new event. */
fun MutableLiveData<Int>.inc() {
    value = (value ?: 0) + 1
}

/** Ids typed Int in the models but passed on as text; null gives "". */
fun Int?.orEmpty(): String = this?.toString() ?: ""

fun Any?.isNotNull(): Boolean = this != null

/** The element at [path] inside nested objects, or null where any step is missing. */
private fun JsonElement.at(vararg path: String): JsonElement? {
    var e: JsonElement? = this
    for (key in path) e = if (e != null && e.isJsonObject) e.asJsonObject.get(key) else null
    return e?.takeUnless { it.isJsonNull }
}

fun JsonElement.jsonString(vararg path: String): String =
    at(*path)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

fun JsonElement.jsonInt(vararg path: String): Int =
    at(*path)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() ?: 0

fun JsonElement.jsonBoolean(key: String): Boolean =
    at(key)?.takeIf { it.isJsonPrimitive }?.asString?.let { it == "true" || it == "1" } ?: false

fun JsonElement.jsonArray(key: String): JsonArray =
    at(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

private val dataStores = WeakHashMap<Context, DataStore<Preferences>>()

/**
 * The app's one preferences DataStore (feed caches): one per Application, so a host that starts
 * a new Application (each Robolectric test does) reads its own files, not the last one's cache.
 */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(dataStores) {
        dataStores.getOrPut(applicationContext) {
            PreferenceDataStoreFactory.create { applicationContext.preferencesDataStoreFile("app_data") }
        }
    }

/** Call forms of the CODE properties in RequestCodes.kt, as some callers write them. */
fun CartsActivity.Companion.getCODE(): Int = CODE

fun WishListActivity.Companion.getCODE(): Int = CODE

fun GexListActivity.Companion.getCODE(): Int = CODE

fun BucksProductDetailActivity.Companion.getCODE(): Int = CODE

fun RecyclerView.getFirstPosition(): Int = firstPosition

/** Call form of [PlayableItemsRecyclerView.setListAdapter]. */
fun setListAdapter(rv: PlayableItemsRecyclerView, mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) =
    rv.setListAdapter(mAdapter)
