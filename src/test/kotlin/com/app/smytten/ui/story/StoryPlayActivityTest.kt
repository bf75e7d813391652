/*
 * Checks the full-screen story players under Robolectric. StoryPlayActivity is started with three
 * stories parsed by Gson and index 1; its RecyclerView is laid out at screen size so one row fills
 * it. The test then reads the first visible position, taps the right-hand area to move on, and
 * expects a tap on the last story to finish the activity. A second test has FeedbackListActivity
 * handle a video magic card and checks that VideoPlayerActivity's single row binds the card's
 * video URL.
 */
package com.app.smytten.ui.story

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.smytten.AppTestRig.await
import com.app.smytten.AppTestRig.launchedBy
import com.app.smytten.AppTestRig.texts
import com.app.smytten.R
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.databinding.StoryPlayVideocardRowBinding
import com.app.smytten.extra.firstPosition
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.StatusStory
import com.app.smytten.ui.myreviews.FeedbackListActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Stories as the story strip opens them: at the tapped one, next moves on, past the last closes. */
@RunWith(RobolectricTestRunner::class)
class StoryPlayActivityTest {

    /** One screen shows one story, as the full-screen player does. */
    private fun RecyclerView.screen(): RecyclerView = apply {
        // Pending main-thread work, such as the scroll to the starting story, runs before the list
        // is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // Without measure and layout the RecyclerView creates no view holders; at 1080×1920 each
        // full-screen row fills it, so firstPosition is the story on screen.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun opensAtTheTappedStoryAndNextMovesOn() {
        // Three stories, and start below opens at index 1, the second.
        val story = Gson().fromJson("""{"items":[{"bannerId":"s1","title":"One"},{"bannerId":"s2","title":"Two"},{"bannerId":"s3","title":"Three"}]}""", StatusStory::class.java)
        val act = Robolectric.buildActivity(StoryPlayActivity::class.java, launchedBy { StoryPlayActivity.start(it, story, 1) }).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.rv_story).screen()
        assertEquals(3, rv.adapter?.itemCount)
        assertEquals(1, rv.firstPosition)
        await("the story's title") { "Two" in texts(rv.findViewHolderForAdapterPosition(1)!!.itemView) }

        // v_right is the row's right-hand tap area, which moves to the next story.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.v_right).performClick()
        // screen() is called again so the scroll runs and the list is laid out before reading: 1
        // becomes 2.
        assertEquals(2, rv.screen().firstPosition)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.v_right).performClick()
        // Index 2 is the last of the three stories, so moving past it finishes the activity.
        assertTrue(act.isFinishing)
    }

    @Test
    fun aVideoMagicCardOpensTheVideoPlayerWithItsVideo() {
        val host = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        // A type 11 card with a video_url is expected to start VideoPlayerActivity, read from the
        // host's shadow below.
        host.magicCardClick(ResponseMagicCard.MagicCard().apply { type = 11; video_url = "http://127.0.0.1:8089/v/intro.mp4" })
        val act = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.rv_story).screen()
        assertEquals(1, rv.adapter?.itemCount)
        // The row is data-bound, so its view model's videoUrl shows which video it will play.
        val row = DataBindingUtil.getBinding<StoryPlayVideocardRowBinding>(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("http://127.0.0.1:8089/v/intro.mp4", row!!.viewmodel?.videoUrl)
    }
}
