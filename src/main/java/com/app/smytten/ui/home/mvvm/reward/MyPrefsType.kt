/*
 * Kodein type token naming MyPrefs for typed dependency retrieval.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.app.smytten.data.preferences.MyPrefs
import org.kodein.di.TypeReference

internal class MyPrefsType : TypeReference<MyPrefs>()
