/*
 * Holds one referral card: texts, background colour, call-to-action label, deeplink, a trial flag
 * and a magic-card redirect.
 */
package com.app.smytten.data.model

class ResponseReferralCard {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var desc: String? = null
    var card_bg_color: String? = null
    var cta: String? = null
    var view_detail: String? = null
    var deeplink: String? = null
    var is_trial: Boolean? = null
    var redirect: ResponseMagicCard.MagicCard? = null
}
