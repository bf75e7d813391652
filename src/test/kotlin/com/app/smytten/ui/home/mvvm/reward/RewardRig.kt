package com.app.smytten.ui.home.mvvm.reward

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.await
import com.app.smytten.R
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.enums.PrefsKey
import com.app.smytten.ui.dialog_fragments.MyBottomSheetDialog
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The reward tests' start: HomeActivity on its reward tab, and a look into the tab's children. */
object RewardRig {
    /** Opened once the start-up's user status has stored the invite code, as a user would. */
    fun rewardTab(sub: Int = 0): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await("user status") { !MyPrefs(home).get(PrefsKey.INVITECODE).isNullOrBlank() }
        home.sharedViewModel.currentRewardTabId.value = sub
        home.moveTabNavigator(R.id.reward_home_tab)
        return home
    }

    /** The reward tab's host fragment manager (where sub-tabs and their sheets live). */
    fun HomeActivity.rewardHost(): FragmentManager {
        await("reward tab") { supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is RewardHomeTab } }
        return supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is RewardHomeTab }.childFragmentManager
    }

    inline fun <reified T : Fragment> HomeActivity.subTab(): T {
        await("sub-tab ${T::class.simpleName}") { rewardHost().fragments.any { it is T && it.view != null } }
        return rewardHost().fragments.first { it is T } as T
    }

    fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.rv_list)

    /**
     * The insufficient-balance sheet shown in [fm]: its texts, then the rewards tab its right
     * button opens (the home screen's "smyttenBucks" extra).
     */
    fun FragmentActivity.earnSheet(fm: FragmentManager = supportFragmentManager): Pair<List<String>, Int> {
        await("insufficient-balance sheet") { fm.fragments.any { it is MyBottomSheetDialog } }
        val sheet = fm.fragments.first { it is MyBottomSheetDialog }.requireView()
        val texts = AppTestRig.texts(sheet)
        sheet.findViewById<View>(R.id.tv_cta_right).performClick()
        await("the earn section") { shadowOf(this).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(this).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        return texts to next.getIntExtra("smyttenBucks", -1)
    }
}
