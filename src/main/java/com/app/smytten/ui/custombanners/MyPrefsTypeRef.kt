/*
 * Captures the MyPrefs type so Kodein can resolve its binding by type.
 */
package com.app.smytten.ui.custombanners

import com.app.smytten.data.preferences.MyPrefs

import org.kodein.di.TypeReference

class MyPrefsTypeRef : TypeReference<MyPrefs>()
