package com.app.smytten.data.repositories

import com.app.smytten.data.preferences.MyPrefs

/**
 * The order screens' repository. Their requests live in their own view models; what they share
 * here is the stored settings of BaseRepository.
 */
class OrderRepository(val prefs: MyPrefs) : BaseRepository(prefs)
