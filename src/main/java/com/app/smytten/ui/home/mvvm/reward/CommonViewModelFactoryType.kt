/*
 * Kodein type token that carries the CommonViewModelFactory type for dependency lookups.
 */
package com.app.smytten.ui.home.mvvm.reward

import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import org.kodein.di.TypeReference

internal class CommonViewModelFactoryType : TypeReference<CommonViewModelFactory>()
