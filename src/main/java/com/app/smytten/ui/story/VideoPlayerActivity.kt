/*
 * Opens the same full-screen paged player as StoryPlayActivity, with its layout and
 * StoryPlayAdapter, but accepts only a "story" or a "magicCard" payload. start writes the card as
 * JSON with position 0. onCreate reads it back with Gson, fills the adapter with a single page and
 * scrolls to it. The close button and an item's close both finish the activity. An item's previous
 * and next only log and leave the list where it is.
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
import com.app.smytten.extra.loge
import com.app.smytten.extra.setListVerticalAdapter
import com.app.smytten.extra.showAlertExit
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementNetworkModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.bannerview.BannerViewElementUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.story.StatusStory
import com.app.smytten.util.BaseActivity
import com.google.gson.Gson

class VideoPlayerActivity : BaseActivity(), OnAnyClickListener {

    override fun getRoot(): View? = mBinding?.root

    private var mBinding: StoryPlayActivityBinding? = null
    private var mStoryPlayAdapter: StoryPlayAdapter?=null
    /**
     * First page to show; 0 unless the intent has "position".
     */
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android does not allow a window feature to be
        // requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        mBinding = DataBindingUtil.setContentView(this, R.layout.story_play_activity)
        mBinding?.lifecycleOwner = this

        mBinding?.ivClose?.setOnClickListener {
            finish()
        }

        mStoryPlayAdapter = StoryPlayAdapter(this)
        mStoryPlayAdapter?.onItemClickListener = this
        // Unlike StoryPlayActivity, only onClose ends the activity here.
        mStoryPlayAdapter?.onPlayerStopListener = object : StoryItemViewHolder.OnPlayerStopListener {
            override fun onClose() {
                "".loge()
                finish()
            }

            override fun onPrev() {
                "".loge()
            }

            override fun onNext() {
                "".loge()
            }
        }
        mBinding?.rvStory?.setListVerticalAdapter(mStoryPlayAdapter)

        val helper = PagerSnapHelper()
        // Snaps each fling to a single item.
        helper.attachToRecyclerView(mBinding?.rvStory)

        intent?.let { intent ->
            intent.extras?.let { bundle ->
                if (bundle.containsKey("position")) {
                    position = bundle.getInt("position")
                }
                // "story" is checked before "magicCard". If neither is present, as when start got
                // a null card, an exit alert is shown.
                if (bundle.containsKey("story")) {
                    val story: StatusStory? = Gson().fromJson(bundle.getString("story"), StatusStory::class.java)
                    mStoryPlayAdapter?.addData(story?.items)
                    mBinding?.rvStory?.scrollToPosition(position)
                } else if (bundle.containsKey("magicCard")) {
                    val lists = java.util.ArrayList<BannerViewElementNetworkModel>()
                    // Gson maps the MagicCard JSON onto BannerViewElementNetworkModel by field
                    // name, so only fields whose names match carry over.
                    lists.add(Gson().fromJson(bundle.getString("magicCard"), BannerViewElementNetworkModel::class.java))
                    mStoryPlayAdapter?.addData(lists)
                    mBinding?.rvStory?.scrollToPosition(position)
                } else {
                    showAlertExit("Something went wrong.")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hands the activity's resume and pause on to the list view.
        mBinding?.rvStory?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.rvStory?.onPause()
    }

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
        // Both volume keys broadcast the same "VOLUME" action and still return the base result.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Does nothing when context is null. A null card still starts the activity, but without a
         * payload.
         */
        fun start(context: Context?, card: ResponseMagicCard.MagicCard?) {
            if (context == null) return
            val intent = Intent(context, VideoPlayerActivity::class.java)
            card?.let {
                intent.putExtra("magicCard", Gson().toJson(card))
            }
            intent.putExtra("position", 0)
            context?.startActivity(intent)
        }
    }
}
