/*
 * Content lists invited contacts, each with a name, phone, a symbol and nullable flags for sign-up
 * and trial order.
 */
package com.app.smytten.data.model

class ResponseReferralPendingContacts : BaseResponse() {

    class Content {
        var users: ArrayList<PendingInviteContact>? = null
    }

    class PendingInviteContact {
        var name: String? = null
        var phone: String? = null
        var symbol: String? = null
        var is_sign_up: Boolean? = null
        var is_trial_order: Boolean? = null
    }
}
