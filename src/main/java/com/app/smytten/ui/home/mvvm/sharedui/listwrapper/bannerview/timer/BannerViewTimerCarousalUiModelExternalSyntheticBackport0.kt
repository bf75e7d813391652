/*
 * Declares an empty class with no members or behavior.
 */
package com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.timer

class BannerViewTimerCarousalUiModelExternalSyntheticBackport0
