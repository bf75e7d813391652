// Stand-in for arvi's Config (not served by Maven Central): the builder calls the app makes
// (Config.Builder().cache(...).build()), written from its callers.
package com.arthurivanets.arvi

import com.google.android.exoplayer2.upstream.cache.Cache

/**
 * The player settings a PlayableItemViewHolder plays with; only the media cache is set by callers.
 * A null cache means the media is streamed without caching.
 */
class Config private constructor(val cache: Cache?) {

    class Builder {
        private var cache: Cache? = null

        fun cache(cache: Cache?): Builder = apply { this.cache = cache }

        fun build(): Config = Config(cache)
    }
}
