/*
 * Shows TrialQuesDialog on a bare FragmentActivity with a callback that records each button press.
 * The first dialog checks that the item's second question is shown, and that cancel closes the
 * dialog without calling back. A second, fresh dialog checks that OK calls back once with
 * ButtonType.OK, the same item and the position given to the constructor, then closes.
 */
package com.app.smytten.ui.trial

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.app.smytten.R
import com.app.smytten.data.model.ResponseCartTrial
import com.app.smytten.data.model.ResponseMagicCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrialQuesDialogTest {

    @Test
    fun showsTheQuestionAndReturnsOkWithTheItemAndPosition() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val item = ResponseCartTrial().apply { id = 101; title = "Serum"; question2 = "Is your skin sensitive?" }
        // Each Triple is one onButtonClicked call, in the order received.
        val answers = ArrayList<Triple<TrialQuesDialog.ButtonType, Any, Int>>()
        val callback = object : TrialQuesDialog.DialogCallback {
            override fun onButtonClicked(buttonType: TrialQuesDialog.ButtonType, data: Any, position: Int) {
                answers += Triple(buttonType, data, position)
            }
            override fun onMagicCardClick(magicCard: ResponseMagicCard.MagicCard) {}
        }
        // A closed dialog is not reused; the OK path below shows a new one with the same item and
        // position.
        val cancelled = TrialQuesDialog(act, item, 3, callback).apply { show() }
        assertTrue(cancelled.findViewById<TextView>(R.id.subtitleTextsView).text.contains("Is your skin sensitive?"))
        cancelled.findViewById<TextView>(R.id.cancelButton).performClick()
        // An empty list proves cancel calls back with nothing.
        assertTrue(answers.isEmpty() && !cancelled.isShowing)

        val dialog = TrialQuesDialog(act, item, 3, callback).apply { show() }
        dialog.findViewById<TextView>(R.id.okButton).performClick()
        // The position 3 passed to the constructor comes back unchanged, and the data is the item
        // object itself.
        assertEquals(listOf(Triple(TrialQuesDialog.ButtonType.OK, item as Any, 3)), answers)
        assertTrue(!dialog.isShowing)
    }
}
