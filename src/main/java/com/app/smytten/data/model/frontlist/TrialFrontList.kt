package com.app.smytten.data.model.frontlist

class TrialFrontList {
    var id: String? = null
    var input_type: String? = null
    var text_color: String? = null
    var priority: Int? = null
    /** What [data] holds, e.g. "TRIAL_PRODUCT_AD" for a product ad. */
    var type: String? = null
    var data: Any? = null
}
