package com.app.smytten.enums

/**
 * Analytics event names; the entry name is the logged name.
 */
@Suppress("EnumEntryName")
enum class FirebaseEventName {
    SF_Navi_Redirect_Trials, TF_Navi_Redirect_Shop, TF_Collection, Ads_Buy_Now, Ads_IP_Selection, Ads_Item_View
}
