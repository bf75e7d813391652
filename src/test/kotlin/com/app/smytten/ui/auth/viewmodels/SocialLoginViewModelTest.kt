/*
 * Drives SocialLoginViewModel, built by the app's CommonViewModelFactory, against a signed-out
 * BackendRule. The first test verifies an invite code, which publishes the inviter's offer on
 * model.title, and then registers. A successful registration stores the new user's id and profile
 * in MyPrefs and clears BaseActivity.GUEST. The register helper turns the listener's callback into
 * a returned value so each test can compare outcomes directly.
 */
package com.app.smytten.ui.auth.viewmodels

import com.app.smytten.AppTestRig
import com.app.smytten.AppTestRig.await
import com.app.smytten.BackendRule
import com.app.smytten.callbacks.BaseCodeViewModelListener
import com.app.smytten.callbacks.BaseViewModelListener
import com.app.smytten.data.preferences.MyPrefs
import com.app.smytten.data.viewmodelfactory.CommonViewModelFactory
import com.app.smytten.enums.PrefsKey
import com.app.smytten.util.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Social sign-up of a guest as the app's view-model factory builds it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialLoginViewModelTest {
    @get:Rule val backend = BackendRule(signedIn = false)

    /**
     * Lazy, so the model is created inside the test method, after JUnit has applied the rule that
     * sets up the backend.
     */
    private val model by lazy { AppTestRig.instance<CommonViewModelFactory>().create(SocialLoginViewModel::class.java) }

    /** What registerUser tells its listener: "done", or the error's code and message. */
    private fun register(form: HashMap<String, Any>): Any? {
        // Stays null until one of the callbacks fires. The call is asynchronous, so without the
        // await below the helper would return before the listener set it.
        var heard: Any? = null
        model.registerUser(form, object : BaseCodeViewModelListener {
            override fun onComplete(message: String?) { heard = "done" }
            override fun onError(code: Int?, message: String?) { heard = code to message }
        })
        await("the listener") { heard != null }
        return heard
    }

    @Test
    fun aGoodInviteCodeIsCheckedThenTheGuestRegisters() {
        // The listener does nothing; the check's outcome is read from model.title instead.
        model.verifyInviteCode("ASHA100", object : BaseViewModelListener {
            override fun onComplete() {}
            override fun onError(message: String?) {}
        })
        await("the inviter's offer") { model.title.value == "Asha invited you: 100 bucks on sign-up" }

        assertEquals("done", register(hashMapOf("gender" to "female", "invite_code" to "ASHA100")))
        // The server must have logged this exact registration request, with both form fields in
        // its JSON body.
        assertEquals(true, backend.got("POST /discover_user/users/registration {\"invite_code\":\"ASHA100\",\"gender\":\"female\"}"))
        val prefs = AppTestRig.instance<MyPrefs>()
        assertEquals("1002", prefs.get(PrefsKey.ID))
        assertEquals("female", prefs.profile?.gender)
        assertFalse(BaseActivity.GUEST)
    }

    @Test
    fun aRefusedRegistrationHandsTheServersCodeOn() {
        // A refused invite code arrives through onError as the server's code 1 and its message,
        // never through onComplete.
        assertEquals(1 to "This invite code is not valid", register(hashMapOf("invite_code" to "NOPE")))
    }
}
