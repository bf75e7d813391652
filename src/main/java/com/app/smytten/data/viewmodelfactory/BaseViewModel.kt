package com.app.smytten.data.viewmodelfactory

import androidx.lifecycle.ViewModel
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.repositories.BaseRepository

/**
 * Base of the app's view models: the repository they are built with, and the stored settings,
 * which every repository of the app container shares (one MyPrefs).
 */
open class BaseViewModel(repository: BaseRepository) : ViewModel() {
    val prefs: MyPrefs = repository.myPrefs
}
