/*
 * Plays a full-screen, vertically paged list of story items, one page per item. A caller uses one
 * of the start overloads. Each writes the content as JSON under a key that names the payload type.
 * onCreate reads that key back with Gson, fills StoryPlayAdapter and scrolls to the given
 * position. Item views report close, previous and next through OnPlayerStopListener, and this
 * activity turns them into finish, prevPage or nextPage. Item clicks come back through onAnyClick,
 * while volume keys and lifecycle events are passed on to the list.
 */
package com.app.smytten.ui.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.app.smytten.R
import com.app.smytten.callbacks.OnAnyClickListener
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.databinding.StoryPlayActivityBinding
import com.app.smytten.extra.firstPosition
import com.app.smytten.extra.setListVerticalAdapter
import com.app.smytten.extra.showAlertExit
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.ShopStoryUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.StatusStory
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson

class StoryPlayActivity : BaseActivity(), OnAnyClickListener {

    /**
     * Returns null until onCreate has set mBinding.
     */
    override fun getRoot(): View? = mBinding?.root

    private var mBinding: StoryPlayActivityBinding? = null
    private var mStoryPlayAdapter: StoryPlayAdapter?=null
    /**
     * Index of the page to show first; stays 0 when the launching intent has no "position" extra.
     */
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires the title feature to be requested before setContentView adds content,
        // so these calls must stay above the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        mBinding = DataBindingUtil.setContentView(this, R.layout.story_play_activity)
        mBinding?.lifecycleOwner = this

        mBinding?.ivClose?.setOnClickListener {
            finish()
        }

        // The adapter reads these listeners again on every bind, so setting them before data
        // arrives means each row gets them.
        mStoryPlayAdapter = StoryPlayAdapter(this)
        mStoryPlayAdapter?.onItemClickListener = this
        mStoryPlayAdapter?.onPlayerStopListener = object : StoryItemViewHolder.OnPlayerStopListener {
            override fun onClose() {
                finish()
            }

            override fun onPrev() {
                prevPage()
            }

            override fun onNext() {
                nextPage()
            }
        }
        mBinding?.rvStory?.setListVerticalAdapter(mStoryPlayAdapter)

        // Makes each fling settle on exactly one item, and prevPage and nextPage count in those
        // single-item pages.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(mBinding?.rvStory)

        intent?.let { intent ->
            intent.extras?.let { bundle ->
                if (bundle.containsKey("position")) {
                    position = bundle.getInt("position")
                }
                // Only one payload is used: "story" wins over "storyUi", which wins over
                // "magicCard"; with none of them the user gets an exit alert.
                if (bundle.containsKey("story")) {
                    val story: StatusStory? = Gson().fromJson(bundle.getString("story"), StatusStory::class.java)
                    mStoryPlayAdapter?.addData(story?.items)
                    mBinding?.rvStory?.scrollToPosition(position)
                } else if (bundle.containsKey("storyUi")) {
                    val storyUi: ShopStoryUiModel? = Gson().fromJson(bundle.getString("storyUi"), ShopStoryUiModel::class.java)
                    mStoryPlayAdapter?.addDataUi(storyUi?.banners)
                    mBinding?.rvStory?.scrollToPosition(position)
                } else if (bundle.containsKey("magicCard")) {
                    // The JSON was written from a ResponseMagicCard.MagicCard, and Gson maps it
                    // onto BannerViewElementNetworkModel by matching field names, giving a
                    // one-page list.
                    var lists = java.util.ArrayList<BannerViewElementNetworkModel>()
                    lists.add(Gson().fromJson(bundle.getString("magicCard"), BannerViewElementNetworkModel::class.java))
                    mStoryPlayAdapter?.addData(lists)
                    mBinding?.rvStory?.scrollToPosition(position)
                } else {
                    // Also reached when start got a null card, since then only "position" is put
                    // in the intent.
                    showAlertExit("Something went wrong.")
                }
            }
        }
    }

    /**
     * Steps back one page but never below the first: at pos 0 it computes -1, which is clamped to
     * 0, so the list stays where it is.
     */
    private fun prevPage() {
        mBinding?.rvStory?.let { rv ->
            try {
                // Any exception while reading the position is only printed, and the page does not
                // change.
                val pos = rv.firstPosition
                rv.scrollToPosition(if (pos - 1 < 0) 0 else pos - 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With 3 items and pos 2, pos + 1 = 3 is not below itemCount, so the activity finishes; at pos
     * 0 or 1 it scrolls one page forward. A missing adapter counts as 0 items and also finishes.
     */
    private fun nextPage() {
        mBinding?.rvStory?.let { rv ->
            try {
                val pos = rv.firstPosition
                // Past the last story the player closes
                if (pos + 1 >= (rv?.adapter?.itemCount ?: 0))
                    finish()
                else
                    rv.scrollToPosition(pos + 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the activity's resume and pause on to the list view.
        mBinding?.rvStory?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.rvStory?.onPause()
    }

    /**
     * Only clicks that carry a BannerViewElementUiModel open its magicDeeplink with the "story"
     * source; any other data is ignored.
     */
    override fun onAnyClick(view: View?, data: Any?) {
        when (data) {
            is BannerViewElementUiModel -> {
                getDeeplink(data.magicDeeplink, "story")
            }
        }
    }

    // Volume keys notify the playing items through a local broadcast
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("VOLUME"))
            }

            KeyEvent.KEYCODE_VOLUME_UP -> {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("VOLUME"))
            }
        }
        // Both volume keys send the same "VOLUME" action, and the base result is still returned,
        // so the key is not consumed here.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Each overload returns without starting anything when context is null, and the extra key
         * it writes decides which branch onCreate takes.
         */
        fun start(context: Context?, story: StatusStory, position: Int) {
            if (context == null) return
            val intent = Intent(context, StoryPlayActivity::class.java)
            intent.putExtra("story", Gson().toJson(story))
            intent.putExtra("position", position)
            context?.startActivity(intent)
        }

        fun start(context: Context?, story: ShopStoryUiModel, position: Int) {
            if (context == null) return
            val intent = Intent(context, StoryPlayActivity::class.java)
            intent.putExtra("storyUi", Gson().toJson(story))
            intent.putExtra("position", position)
            context?.startActivity(intent)
        }

        /**
         * Always puts position 0, since this payload is a single page.
         */
        fun start(context: Context?, card: ResponseMagicCard.MagicCard?) {
            if (context == null) return
            val intent = Intent(context, StoryPlayActivity::class.java)
            card?.let {
                intent.putExtra("magicCard", Gson().toJson(card))
            }
            intent.putExtra("position", 0)
            context?.startActivity(intent)
        }
    }
}
