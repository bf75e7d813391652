/*
 * Kodein type token carrying MyPrefs so it can be retrieved by type.
 */
package com.app.smytten.ui.home.mvvm.trials.view

import com.app.smytten.data.preferences.MyPrefs
import org.kodein.di.TypeReference

private class MyPrefsType : TypeReference<MyPrefs>()
