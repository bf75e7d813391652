// Stand-in for arvi's ExoPlayerUtils (not served by Maven Central): getCache, the one call the app
// makes, written from its callers (Config.Builder().cache(ExoPlayerUtils.getCache(context))).
package com.arthurivanets.arvi.util.misc

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object ExoPlayerUtils {

    private const val MAX_CACHE_BYTES = 100L * 1024 * 1024

    private var cache: Cache? = null

    /**
     * One cache per process, in the app's cache folder: a SimpleCache locks its folder, so the
     * 17 callers must share it rather than each open their own.
     */
    @JvmStatic
    @Synchronized
    fun getCache(context: Context): Cache = cache ?: SimpleCache(
        File(context.applicationContext.cacheDir, "video"),
        LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
        StandaloneDatabaseProvider(context.applicationContext)
    ).also { cache = it }
}
