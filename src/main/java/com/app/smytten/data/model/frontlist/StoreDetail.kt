/*
 * Holds one nullable Boolean, is_store, which stays null by default, so readers see three states.
 */
package com.app.smytten.data.model.frontlist

class StoreDetail {
    var is_store: Boolean? = null
}
