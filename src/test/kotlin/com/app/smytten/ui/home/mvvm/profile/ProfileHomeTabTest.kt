/*
 * Opens HomeActivity on its profile tab and waits for the server's profile to show. It then
 * follows the edit button into ProfileActivity, which opens pre-filled with the stored name and
 * pin code. Saving new values ends the editor with RESULT_OK. Pausing and resuming the home
 * activity through its controller then brings the saved name and email onto the tab.
 */
package com.app.smytten.ui.home.mvvm.profile

import android.app.Activity
import android.view.View
import androidx.navigation.findNavController
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.texts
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
    fun editProfileOpensTheStoredProfileAndTheTabShowsTheSavedOne() {
        val ctl = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = ctl.get()
        // Switches the bottom-bar tab directly, without a click on the bar.
        home.moveTabNavigator(R.id.profile_home_tab)
        await("the server's profile on the tab") { "Asha Rao" in texts(home.window.decorView) }
        home.findViewById<View>(R.id.v_edit_profile).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, started.component?.className)

        // Launched from the intent the home screen sent, so it gets the same extras.
        val editor = Robolectric.buildActivity(ProfileActivity::class.java, started).setup().get()
        val edit = editor.mBinding!!
        assertEquals("Asha Rao", edit.etName.text.toString())
        assertEquals("560001", edit.etPincode.text.toString())
        edit.etName.setText("Asha Menon")
        edit.etRegisteredEmail.setText("asha.menon@example.com")
        edit.btnProceed.performClick()
        // Saving goes through the server, so the result code is polled rather than read once.
        await("saved") { shadowOf(editor).resultCode == Activity.RESULT_OK }
        // Coming back to the home screen is simulated with pause then resume; after that the tab
        // shows the edited profile.
        ctl.pause().resume()
        await("the saved profile on the tab") { texts(home.window.decorView).containsAll(listOf("Asha Menon", "asha.menon@example.com")) }
    }
}
