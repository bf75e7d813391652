/*
 * Shows the user's feedback lists in a three-page view pager: trial, shop and surveys. The inner
 * adapter creates each page's fragment when first asked and keeps it, so the activity can later
 * tell that fragment to scroll to the top or reload. onCreate reads the "section" extra to choose
 * the starting page and log an open event. Taps on the tab labels go through tabChange, which
 * restyles the labels and then either scrolls the current list or switches page. trackEvent sends
 * each event to the same four analytics wrappers.
 */
package com.app.smytten.ui.myreviews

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
import com.app.smytten.analytics.FirebaseAnalyticsEvent
import com.app.smytten.analytics.MetaAnalyticsWrapper
import com.app.smytten.analytics.MoEngageAnalyticsWrapper
import com.app.smytten.analytics.SingularAnalyticsWrapper
import com.app.smytten.databinding.FeedbackListActivityBinding
import com.app.smytten.extra.hide
import com.app.smytten.extra.loge
import com.app.smytten.util.BaseActivity
import com.app.smytten.widget.setFontface
import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class FeedbackListActivity : BaseActivity() {

    /**
     * Readable from outside but set only here; it stays null until onCreate inflates the layout,
     * which is why every use is null-safe.
     */
    var mBinding: FeedbackListActivityBinding? = null
        private set
    private var adapter: ReviewListTabPagerAdapter? = null

    override val kodein: Kodein by closestKodein()

    private val metaAnalyticsWrapper: MetaAnalyticsWrapper by instance()
    private val singularAnalyticsWrapper: SingularAnalyticsWrapper by instance()
    private val firebaseAnalyticsEvent: FirebaseAnalyticsEvent by instance()


    private val moEngageAnalyticsWrapper: MoEngageAnalyticsWrapper by instance()

    override fun getRoot(): View? = mBinding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.feedback_list_activity)
        val i = intent



        // A missing extra gives null, and null.equals(...) is false, so null falls through every
        // branch below.
        val openSection = i?.extras?.getString("section")

        // Logging only when there is no saved state keeps a recreation, such as a rotation, from
        // counting as a second open.
        if (savedInstanceState == null) {

            // Any value other than trial or shop, null included, is reported as "Survey".
            val section = when {
                openSection.equals("trial", true) -> "Trial"
                openSection.equals("shop", true) -> "Shop"
                else -> "Survey"
            }

            trackEvent(
                "Feedback_List_Open",
                mapOf("Section" to section)
            )
        }


        mBinding?.lifecycleOwner = this
        mBinding?.ivClose?.setOnClickListener { finish() }

        mBinding?.tvTitle?.setOnClickListener {

            // A null currentItem falls into the adapter's else branch and scrolls the surveys
            // list.
            adapter?.moveToTop(mBinding?.pager?.currentItem)

        }

        mBinding?.tvTab1?.setOnClickListener { tabChange(0) }
        mBinding?.tvTab2?.setOnClickListener { tabChange(1) }
        mBinding?.tvTab3?.setOnClickListener { tabChange(2) }

        adapter = ReviewListTabPagerAdapter(supportFragmentManager)

        mBinding?.pager?.adapter = adapter

        // There are only three pages, so a limit of 3 keeps every created page alive while the
        // user switches tabs.
        mBinding?.pager?.offscreenPageLimit = 3
        mBinding?.llLoader?.hide()

        // For "trial", null or an unknown value, the pager stays on page 0. For shop, the page is
        // set first, so tabChange(1) then finds currentItem == 1 and only scrolls to the top,
        // logging no event.
        if (openSection.equals("shop", true)) {
            mBinding?.pager?.setCurrentItem(1)
            tabChange(1)
        } else if (openSection.equals("survey", true)) {
            mBinding?.pager?.setCurrentItem(2)
            tabChange(2)
        }
    }

    private fun tabChange(pos: Int) {
        mBinding?.tab = pos
        mBinding?.tvTab1?.setFontface(
            pos == 0,
            R.font.inter_semibold,
            R.font.inter_medium
        )
        mBinding?.tvTab2?.setFontface(
            pos == 1,
            R.font.inter_semibold,
            R.font.inter_medium
        )
        mBinding?.tvTab3?.setFontface(
            pos == 2,
            R.font.inter_semibold,
            R.font.inter_medium
        )

        // Tapping the tab that is already showing scrolls its list to the top instead of logging
        // and switching.
        if (mBinding?.pager?.currentItem == pos) {
            adapter?.moveToTop(pos)
        } else {

            // pos must be 0 to 2. These labels say "Surveys", while the open event above uses
            // "Survey".
            val section = listOf("Trial", "Shop", "Surveys")
            trackEvent(
                "Pending_Feedback_List_Open",
                mapOf("Section" to section[pos])
            )
            mBinding?.pager?.setCurrentItem(pos)
        }


    }

    override fun onDestroy() {
        super.onDestroy()

        // If the intent has no extras, the result is null rather than "", so the exit event is
        // logged only when source equals "home".
        val sourceEvent = intent?.extras?.getString("source", "")
        if (sourceEvent == "home") {

            trackEvent(
                "hamburger_option_exit", mapOf(
                    "section_exited" to "reviews"
                )
            )
        }
    }

    fun trackEvent(eventName: String, attributes: Map<String, Any>) {
        metaAnalyticsWrapper.trackEvent(eventName, attributes)
        firebaseAnalyticsEvent.trackEvent(eventName, attributes)
        singularAnalyticsWrapper.trackEvent(eventName, attributes)
        moEngageAnalyticsWrapper.trackEvent(eventName, attributes)
    }


    fun refreshOther() {

        // A page that was never created leaves its field null and is skipped.
        adapter?.trialReviewsFragments?.refreshScreen()
        adapter?.shopReviewsFragments?.refreshScreen()
        adapter?.surveyReviewsFragments?.refreshScreen()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultCode.loge()
        if (resultCode == RESULT_OK && data != null) {
            // The result's "trial" flag picks which list reloads. Every other OK result with data
            // reloads the shop list, and the surveys list is never reloaded here.
            if (data.getBooleanExtra("trial", false)) {
                adapter?.trialReviewsFragments?.refreshScreen()
            } else
                adapter?.shopReviewsFragments?.refreshScreen()

        }
    }

    override fun onBackPressed() {

        // From page 1 or 2, back returns to page 0 through tabChange. Because the page changes,
        // this also logs Pending_Feedback_List_Open.
        if (mBinding?.pager?.currentItem == 0)
            super.onBackPressed()
        else
            tabChange(0)
    }

    fun updateTabTitle() {
    }

    /**
     * Keeps its own references to the three fragments it builds, so the activity can reach them
     * without searching the FragmentManager.
     */
    class ReviewListTabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        var trialReviewsFragments: FeedbackListFragment? = null
            private set
        var shopReviewsFragments: FeedbackListFragment? = null
            private set
        var surveyReviewsFragments: SurveyListFragment? = null
            private set

        private val titles = arrayOf("Trial", "Shop", "Surveys")

        override fun getItem(position: Int): Fragment {

            return when (position) {
                0 -> {
                    // Reusing the cached instance means the fragment shown on a page is the same
                    // one that moveToTop and refreshScreen act on.
                    if (trialReviewsFragments == null) {
                        trialReviewsFragments = FeedbackListFragment().apply {
                            val data = Bundle()
                            // The same fragment class serves both the trial and shop pages, and
                            // only this flag tells them apart.
                            data.putBoolean("is_trial", true)
                            arguments = data
                        }
                    }
                    trialReviewsFragments!!
                }
                1 -> {
                    if (shopReviewsFragments == null) {
                        shopReviewsFragments = FeedbackListFragment().apply {
                            val data = Bundle()
                            data.putBoolean("is_trial", false)
                            arguments = data
                        }
                    }
                    shopReviewsFragments!!
                }
                else -> {
                    if (surveyReviewsFragments == null) {
                        surveyReviewsFragments = SurveyListFragment().apply {
                            val data = Bundle()
                            arguments = data
                        }
                    }
                    surveyReviewsFragments!!
                }
            }
        }

        override fun saveState(): Parcelable? {
            // Returning null saves no page state with the pager, so after recreation the pages are
            // built again through getItem.
            return null
        }

        override fun getItemPosition(`object`: Any): Int {
            return super.getItemPosition(`object`)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Only indexes 0 to 2 exist. Any other index throws.
            return titles[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        fun moveToTop(position: Int?) {
            // Null or any index other than 0 or 1 goes to surveys. A page that is not created yet
            // is skipped.
            when (position) {
                0 -> trialReviewsFragments?.moveToTop()
                1 -> shopReviewsFragments?.moveToTop()
                else -> surveyReviewsFragments?.moveToTop()

            }
        }
    }

    companion object {
        /**
         * Does nothing for a null context. The default "trial" opens page 0.
         */
        fun start(context: Context?, section: String = "trial") {
            if (context == null) return
            val intent = Intent(
                context,
                FeedbackListActivity::class.java
            )
            intent.putExtra("section", section)
            context?.startActivity(intent)
        }
    }
}
