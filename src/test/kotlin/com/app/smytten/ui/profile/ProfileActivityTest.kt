package com.app.smytten.ui.profile

import backend.BackendServer
import com.app.smytten.R
import com.app.smytten.ui.UserScreensTestSupport.await
import com.app.smytten.ui.UserScreensTestSupport.onlineAndSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The edit-profile screen against the backend stand-in's user. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val server = BackendServer(8089)

    @Before
    fun start() {
        server.start()
        onlineAndSignedIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun refusesBadEmailAndPinCodeThenSavesGoodOnes() {
        val act = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val b = act.mBinding!!
        val invalid = act.getString(R.string.error_invalid_field)
        b.etName.setText("Asha Rao")
        b.etRegisteredEmail.setText("asha@nowhere")
        b.etPincode.setText("012345")
        b.btnProceed.performClick()
        assertEquals(invalid, b.tilRegisteredEmail.error?.toString())
        assertEquals(invalid, b.tilPincode.error?.toString())

        b.etRegisteredEmail.setText("asha.rao@example.com")
        b.etPincode.setText("560034")
        b.btnProceed.performClick()
        await("profile saved") { server.received.any { it.startsWith("PUT /discover_user/app/users/update_profile") } }
        val sent = server.received.first { it.startsWith("PUT /discover_user/app/users/update_profile") }
        assertTrue(sent, "\"email\":\"asha.rao@example.com\"" in sent && "\"pincode\":\"560034\"" in sent)
        assertEquals(1, server.received.count { it.startsWith("PUT /discover_user/app/users/update_profile") })
    }
}
