/*
 * Content wraps one reward summary with a title, a subtitle, and install, order and earned figures
 * that all arrive as strings.
 */
package com.app.smytten.data.model

class ResponseSmyttenReferral : BaseResponse() {

    class Content {
        var reward_summary: RewardSummary? = null
    }

    class RewardSummary {
        var title: String? = null
        var subtitle: String? = null
        var install_count: String? = null
        var installed: String? = null
        var order_count: String? = null
        var ordered: String? = null
        var total_earned: String? = null
        var total_earned_value: String? = null
    }
}
