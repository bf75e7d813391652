package com.app.smytten.ui.trial

import com.app.smytten.data.model.frontlist.TrialFrontList
import com.google.gson.Gson
import com.google.gson.JsonArray

/**
 * Turns the "assets" array of a trial list page into its rows. Any element that does not parse
 * throws, and the caller (ResponseTrial) then drops the whole page.
 */
class TrialFrontUtil {

    fun getTrialFrontDetail(array: JsonArray): List<TrialFrontList> {
        val gson = Gson()
        return array.map { gson.fromJson(it, TrialFrontList::class.java) }
    }
}
