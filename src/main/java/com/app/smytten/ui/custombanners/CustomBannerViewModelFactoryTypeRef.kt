/*
 * Captures the full generic type CustomBannerViewModelFactory so Kodein can look up its binding.
 */
package com.app.smytten.ui.custombanners

import com.app.smytten.ui.custombanners.viewmodel.CustomBannerViewModelFactory

import org.kodein.di.TypeReference

class CustomBannerViewModelFactoryTypeRef : TypeReference<CustomBannerViewModelFactory>()
