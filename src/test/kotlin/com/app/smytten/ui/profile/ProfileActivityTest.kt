/*
 * Fills ProfileActivity's form twice. The first time uses an email with no dotted domain and a pin
 * code starting with 0; the second uses valid values. After the first proceed, both fields must
 * show error_invalid_field. After the second, exactly one update_profile PUT must have been sent,
 * with the new email and pin code in its JSON body.
 */
package com.app.smytten.ui.profile

import com.app.smytten.AppTestRig.await
import com.app.smytten.BackendRule
import com.app.smytten.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The edit-profile screen against the backend stand-in's user. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun refusesBadEmailAndPinCodeThenSavesGoodOnes() {
        val act = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val b = act.mBinding!!
        val invalid = act.getString(R.string.error_invalid_field)
        b.etName.setText("Asha Rao")
        b.etRegisteredEmail.setText("asha@nowhere")
        b.etPincode.setText("012345")
        b.btnProceed.performClick()
        // Both errors are checked after a single click, so validation has to mark every bad field
        // rather than stop at the first one.
        assertEquals(invalid, b.tilRegisteredEmail.error?.toString())
        assertEquals(invalid, b.tilPincode.error?.toString())

        b.etRegisteredEmail.setText("asha.rao@example.com")
        b.etPincode.setText("560034")
        b.btnProceed.performClick()
        await("profile saved") { backend.server.received.any { it.startsWith("PUT /discover_user/app/users/update_profile") } }
        val sent = backend.server.received.first { it.startsWith("PUT /discover_user/app/users/update_profile") }
        assertTrue(sent, "\"email\":\"asha.rao@example.com\"" in sent && "\"pincode\":\"560034\"" in sent)
        // Exactly one PUT across both clicks: the rejected first submit sent nothing, and the
        // accepted one was not sent twice.
        assertEquals(1, backend.server.received.count { it.startsWith("PUT /discover_user/app/users/update_profile") })
    }
}
