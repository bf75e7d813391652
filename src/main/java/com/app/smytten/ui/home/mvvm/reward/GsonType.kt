/*
 * Kodein type token naming Gson for typed dependency retrieval.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.google.gson.Gson
import org.kodein.di.TypeReference

internal class GsonType : TypeReference<Gson>()
