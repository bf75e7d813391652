package com.app.smytten.ui.home.mvvm.profile

import android.view.View
import androidx.navigation.findNavController
import com.app.smytten.AppTestRig.await
import com.app.smytten.BackendRule
import com.app.smytten.R
import com.app.smytten.ui.home.mvvm.root.view.HomeActivity
import com.app.smytten.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's profile tab, opened from the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ProfileHomeTabTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun editProfileOpensTheProfileEditor() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.moveTabNavigator(R.id.profile_home_tab)
        await("the profile tab") { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.profile_home_tab }
        home.findViewById<View>(R.id.v_edit_profile).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
