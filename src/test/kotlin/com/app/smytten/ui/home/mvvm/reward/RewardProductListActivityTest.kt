package com.app.smytten.ui.home.mvvm.reward

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.app.smytten.R
import com.app.smytten.ui.UserScreensTestSupport.await
import com.app.smytten.ui.UserScreensTestSupport.launchedBy
import com.app.smytten.ui.UserScreensTestSupport.onlineAndSignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A reward collection as the reward tab opens it: the server's bucks products of the category. */
@RunWith(RobolectricTestRunner::class)
class RewardProductListActivityTest {
    private val server = BackendServer(8089)

    @Before
    fun start() {
        server.start()
        onlineAndSignedIn()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheCollectionsProducts() {
        val act = Robolectric.buildActivity(RewardProductListActivity::class.java,
            launchedBy { RewardProductListActivity.start(it, "1", "Skincare", "category") }).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.rv_reward_list)
        await("products") { (list.adapter?.itemCount ?: 0) > 1 }
        assertTrue(server.received.toString(), server.received.any {
            it.startsWith("POST /discover_item/app/rewardfront/products") && "\"page_id\":\"0\"" in it && "\"id\":\"1\"" in it
        })
    }
}
