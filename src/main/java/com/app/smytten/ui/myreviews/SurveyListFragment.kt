package com.app.smytten.ui.myreviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The pending-survey list tab. The list screens are not part of the tree: it shows an empty list,
 * which refresh and scroll-to-top keep as it is.
 */
class SurveyListFragment : Fragment() {

    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            list = this
        }

    fun refreshScreen() {
        list?.adapter?.notifyDataSetChanged()
    }

    fun moveToTop() {
        list?.scrollToPosition(0)
    }
}
