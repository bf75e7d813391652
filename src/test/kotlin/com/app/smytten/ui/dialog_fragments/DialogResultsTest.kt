/*
 * Shows the app's dialogs on a plain BaseActivity, with no backend, and checks what reaches the
 * code that opened them. dialogRoot idles the main looper so the fragment transaction has
 * committed before the dialog's window is searched. The filter picker hands back the picked option
 * ids under the key "brand" for the menu titled "Brand". The bottom sheet reports its buttons
 * through a MyResultReceiver wired to ParseErrorsReceiver, which starts HomeActivity for the right
 * button.
 */
package com.app.smytten.ui.dialog_fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.app.smytten.AppTestRig.withText
import com.app.smytten.R
import com.app.smytten.data.model.Filter
import com.app.smytten.data.model.FilterMenu
import com.app.smytten.data.model.FilterSortMenu
import com.app.smytten.data.network.ParseErrorsReceiver
import com.app.smytten.extra.MyResultReceiver
import com.app.smytten.ui.home.mvvm.reward.RewardTab
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.util.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's pickers and sheets hand the user's choice back to the code that asked. */
@RunWith(RobolectricTestRunner::class)
class DialogResultsTest {
    /**
     * Built when the test class is created; JUnit creates a new instance for each test, so each
     * test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialogRoot(tag: String): View {
        idle()
        // Fails if no fragment has that tag or it has no dialog, so show must be called first.
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView
    }

    /** The option rows go through FilterListTitleInnerAdapter and FilterOptionsCollector into the picks. */
    @Test
    fun filterPickIsHandedToTheList() {
        var result: Map<String, List<String>>? = null
        FilterListDialogFragment.show(activity.supportFragmentManager, object : FilterListDialogFragment.OnFilterSelectListener {
            override fun onFilterSelect(filter: HashMap<String, ArrayList<String>>, sortType: Int) { result = filter }
            // One menu with two options; picking the second should hand back its id "12", not its
            // name.
            override fun getAllFilters() = arrayListOf(FilterMenu(1, "Brand", listOf(Filter("11", "Dewleaf", 3, null), Filter("12", "Mossgrove", 2, null))))
            override fun getDefaultFilters(): HashMap<String, ArrayList<String>>? = null
            override fun getSelectedFilters(): HashMap<String, ArrayList<String>>? = null
            override fun getSortData(): FilterSortMenu? = null
        })
        val root = dialogRoot(FilterListDialogFragment::class.java.simpleName)
        withText(root, "Mossgrove")!!.performClick()
        idle()
        withText(root, "Apply")!!.performClick()
        idle()
        // Only the picked option's id comes back; sortType is not checked.
        assertEquals(mapOf("brand" to listOf("12")), result)
    }

    /** "Earn Bucks" on the insufficient-balance sheet reaches ParseErrorsReceiver, which opens the earn tab. */
    @Test
    fun sheetRightButtonOpensEarnBucksAndLeftOnlyCloses() {
        // A ViewBinding whose root is a new, empty View, passed to ParseErrorsReceiver.
        val binding = androidx.viewbinding.ViewBinding { View(activity) }
        // Called twice, once for each button, with "Go Back" on the left and "Earn Bucks" on the
        // right.
        fun show() = MyBottomSheetDialog.show(activity.supportFragmentManager,
            MyResultReceiver(Handler(Looper.getMainLooper())).apply { setReceiver(ParseErrorsReceiver(binding)) },
            "Insufficient Balance!", "", "You need 40 more bucks", "", "Go Back", "Earn Bucks")
        show()
        dialogRoot(MyBottomSheetDialog::class.java.simpleName).findViewById<View>(R.id.tv_cta_left).performClick()
        idle()
        // The left button only closes the sheet: no activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
        show()
        dialogRoot(MyBottomSheetDialog::class.java.simpleName).findViewById<View>(R.id.tv_cta_right).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        // The earn tab arrives as the smyttenBucks int extra; -1 here would mean the extra was
        // missing.
        assertEquals(RewardTab.EARN_BUCKS, started.getIntExtra("smyttenBucks", -1))
    }
}
