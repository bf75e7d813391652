package com.app.smytten.data.model

import com.google.gson.Gson

class ResponseReferralEarnDetail : BaseResponse() {

    @Transient
    private var parsed: ReferralEarnDetail? = null

    /**
     * Parsed once and kept: the caller fills in progress on the object it read, and the screen
     * shows that same object.
     */
    val content_2: ReferralEarnDetail?
        get() = parsed ?: Gson().fromJson(content, ReferralEarnDetail::class.java).also { parsed = it }

    class ReferralEarnDetail {
        var id: String? = null
        var name: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var more_description: String? = null
        var header: String? = null
        var subheader: String? = null
        var header_icon: String? = null
        var cta_label: String? = null
        var current_progress: Int? = null
        var max_value: Int? = null
        var progress: Int? = null
        var pg_start_title: String? = null
        var pg_start_subtitle: String? = null
        var pg_middle_title: String? = null
        var pg_middle_subtitle: String? = null
        var pg_middle_top: String? = null
        var pg_finish_title: String? = null
        var pg_finish_subtitle: String? = null
        var pg_finish_top: String? = null
        var terms: String? = null
        var smytten_cash: Int? = null
        var expiry_date: String? = null
        var redeemed_on: String? = null
        var text_color: String? = null
        var is_expired: Boolean? = null
        var is_redeemed: Boolean? = null
        /** Where proceeding leads, as a magic card's type and first id. */
        var type: Int? = null
        var id1: String? = null
    }
}
