/*
 * A base fragment that turns setUserVisibleHint calls into visible and invisible hooks, and runs
 * onRecycle during onDestroy, for subclasses to override. isViewCreated lets subclasses check
 * whether onCreateView has run.
 */
package com.app.smytten.ui.shop.shopfront

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.smytten.extra.loge

abstract class BaseVideoFragment : Fragment() {
    var isViewCreated = false
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set after super returns and never set back to false, so it stays true after the view is
        // destroyed.
        isViewCreated = true
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            onBecameVisibleToUser()
        } else {

            onBecameInvisibleToUser()
        }
    }

    protected open fun onBecameVisibleToUser() {
        // will be overridden in the subclasses
    }

    protected open fun onBecameInvisibleToUser() {
        // will be overridden in the subclasses
    }

    protected open fun onRecycle() {
        // will be overridden in the subclasses
    }

    /**
     * Because this is final, subclass cleanup must go in onRecycle, which runs before Fragment's
     * own teardown.
     */
    final override fun onDestroy() {
        onRecycle()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "$resultCode $requestCode".loge()
    }
}
