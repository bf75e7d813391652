/*
 * Shows two brand pages, trial and shop, in a view pager driven by two tab buttons, and the
 * intent's "isTrial" extra picks the opening page. Every tab change, including the first one made
 * in onCreate, goes through onTabSelected. That method sets the binding's isTrial flag, jumps the
 * pager to the page and logs analytics for the section. It then calls onResume on both brand
 * fragments. The pager adapter builds both fragments once and hands back those same instances, so
 * the activity's getItem calls reach the fragments the pager shows.
 */
package com.app.smytten.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.smytten.R
import com.app.smytten.databinding.ActivityAllBrandsBinding
import com.app.smytten.extra.Logger
import com.app.smytten.extra.MoEngageEventLegacyWrapper
import com.app.smytten.extra.hide
import com.app.smytten.util.BaseActivity

class BrandListActivity : BaseActivity() {

    private var mBinding: ActivityAllBrandsBinding? = null
    private var adapter: CategoryTabPagerAdapter? = null

    override fun getRoot(): View? {
        return mBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_brands)
        mBinding?.lifecycleOwner = this

        mBinding?.ivBack?.setOnClickListener { finish() }
        mBinding?.llTab1?.setOnClickListener { onTabSelected(0) }
        mBinding?.llTab3?.setOnClickListener { onTabSelected(1) }

        adapter = CategoryTabPagerAdapter(supportFragmentManager)
        mBinding?.pager?.adapter = adapter
        // With only two pages, a limit of 2 keeps the other page alive whichever page is current.
        mBinding?.pager?.offscreenPageLimit = 2
        mBinding?.llLoader?.hide()

        // A missing extra defaults to true, so the screen opens on the trial page (position 0).
        if (intent.getBooleanExtra("isTrial", true)) onTabSelected(0)
        else onTabSelected(1)
    }

    private fun onTabSelected(position: Int) {
        mBinding?.isTrial = position == 0
        // Passing false switches pages without the scroll animation.
        mBinding?.pager?.setCurrentItem(position, false)
        Logger.analytics((if (position == 0) "trial" else "shop") + "_brands")
        MoEngageEventLegacyWrapper.trackEvent("Browse_Brand", "Section", if (position == 0) "Trial" else "Shop")

        // Both fragments get onResume, not just the visible one.
        adapter?.getItem(0)?.onResume()
        adapter?.getItem(1)?.onResume()
    }

    companion object {
        /**
         * Callers reach this screen as BrandActivity (see the alias); "isTrial" picks the page.
         */
        fun start(context: Context?, isTrial: Boolean) {
            context?.startActivity(Intent(context, BrandListActivity::class.java).putExtra("isTrial", isTrial))
        }
    }

    class CategoryTabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Index 0 is the trial fragment and index 1 the shop fragment, matching the positions used
         * by onTabSelected.
         */
        private val fragments = ArrayList<BrandFragment>()

        private val titles = arrayOf("TRIALS", "SHOP")

        init {
            fragments.add(BrandFragment.getInstance(true))
            fragments.add(BrandFragment.getInstance(false))
        }

        override fun getItemPosition(`object`: Any): Int {
            return super.getItemPosition(`object`)
        }

        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getPageTitle(i: Int): CharSequence? {
            return titles[i]
        }

        override fun getCount(): Int {
            // The count comes from titles, so titles and fragments must keep the same length and
            // order.
            return titles.size
        }

        /**
         * Returning null means no fragment states are bundled into the pager's saved state.
         */
        override fun saveState(): Parcelable? {
            return null
        }
    }
}
