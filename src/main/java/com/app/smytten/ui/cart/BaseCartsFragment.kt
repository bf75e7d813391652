/*
 * A base fragment that gives cart screens typed access to their host.
 */
package com.app.smytten.ui.cart

import androidx.fragment.app.Fragment

open class BaseCartsFragment : Fragment() {

    /**
     * This is null when the host is not a CartsActivity or the fragment is detached.
     */
    val cartAct get() = activity as? CartsActivity

}
