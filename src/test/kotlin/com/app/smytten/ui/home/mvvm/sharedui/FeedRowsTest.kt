package com.app.smytten.ui.home.mvvm.sharedui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.app.smytten.BaseApplication
import com.app.smytten.R
import com.app.smytten.callbacks.UiInteractionClick
import com.app.smytten.callbacks.UiInteractionClick.*
import com.app.smytten.callbacks.UiInteractions
import com.app.smytten.data.model.CartItemStore
import com.app.smytten.data.model.ResponseMagicCard
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.FeedViewNetworkModelMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.IdAndVersionFiledMarker
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.OneRootRvAdapter
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.updateCacheListOnResume
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.updateCacheListOnWishlist
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.AdsVideoFeedCarousalUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.ShopAdsShoppableVideoUiModel
import com.app.smytten.ui.home.mvvm.sharedui.listwrapper.video.shopable.TrialAdsShoppableVideoUiModel
import com.arthurivanets.arvi.Config
import com.arthurivanets.arvi.widget.PlayableItemViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A plain screen holding the feed list, as the tabs do. */
internal class FeedHost : AppCompatActivity() {
    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@FeedHost) }
        setContentView(list)
    }
}

/**
 * The home feed end to end: a feed holding one section of each row family (test resource
 * feed/all-rows.json, its products and brands taken from the backend stand-in's catalogue) is read
 * by the app's Gson, mapped as the tab that shows it maps it, bound through OneRootRvAdapter, and
 * each row is checked for its holder, the item's text and the click type a tap on it emits.
 */
@RunWith(RobolectricTestRunner::class)
class FeedRowsTest {
    /**
     * One family: its section id in the feed, the screen that maps it, its holder, the text it shows
     * and the click type a tap emits (null: none; a video ad reports taps to the ad server, a
     * category collection has no click type). The tap goes to the view with id [tap], else to the
     * nearest clickable view holding [text], else to the last clickable view (an inner element).
     */
    private class Row(
        val id: String, val screen: String, val holder: String, val text: String?, val click: UiInteractionClick?,
        val tap: String? = null,
    )

    private val trialName = "Hydrating Face Serum"
    private val shopName = "Night Repair Cream"
    private val brand = "Dewleaf"

    private val rows = listOf(
        Row("grid", "trial", "TrialProductCuratedGridViewHolder", null, COLLECTION_GRID_PRODUCT_CLICK),
        Row("review", "trial", "TrialProductRateReviewCarousalViewHolder", trialName, REVIEW_PRODUCT_CARD_CLICK),
        Row("survey", "trial", "TrialProductFeedbackViewHolder", "Skin type survey", FEEDBACK_CLICK, "cv_feedback"),
        Row("brand-coll", "search", "SearchBrandCollectionCarousalViewHolder", brand, BRAND_VIEW_SHOP_COLLECTION_CLICK),
        Row("trending", "search", "BrandTrendingCarousalViewHolder", brand, BRAND_VIEW_TRENDING_CARD_CLICK),
        Row("shop-coll", "shop", "ShopProductCarousalViewHolder", shopName, SHOP_PRODUCT_CARD_CLICK, "cl_root"),
        Row("shop-mini", "shop", "ShopProductCollectionAdsSmallViewHolder", shopName, SHOP_PRODUCT_CARD_CLICK, "cl_root"),
        Row("shop-ad", "shop", "ShopProductListElementViewHolder", shopName, SHOP_PRODUCT_CARD_CLICK, "cl_root"),
        Row("shop-small", "shop", "ShopProductCarousalViewHolder", shopName, SHOP_PRODUCT_CARD_CLICK, "cl_root"),
        Row("shop-grid", "shop", "ShopProductCarousalViewHolder", shopName, SHOP_PRODUCT_CARD_CLICK, "cl_root"),
        Row("cat-coll", "shop", "CategoryView", "Skincare", null),
        Row("brand-grid", "trial", "TrialBrandCuratedGridViewHolder", brand, BRAND_VIEW_STANDARD_CARD_CLICK),
        Row("large", "trial", "TrialSingleProductCarousalViewHolder", null, COLLECTION_LARGE_PRODUCT_CARD_CLICK),
        Row("regular", "trial", "TrialProductCarousalViewHolder", trialName, COLLECTION_REGULAR_PRODUCT_CARD_CLICK, "cv_product_card"),
        Row("reward", "reward", "RewardProductCarousalViewHolder", trialName, COLLECTION_REWARD_PRODUCT_CARD_CLICK, "root_layout"),
        Row("featured", "trial", "FeaturedTrialProductCarousalViewHolder", trialName, COLLECTION_FEATURED_PRODUCT_CARD_CLICK),
        Row("video", "shop", "BasicVideoCardItemViewHolder", null, APP_VIDEO_CTA_CLICK, "iv_video_cta_1"),
        Row("voucher", "reward", "RewardFrontVoucherListViewHolder", "Flat 100 off", VOUCHER_CARD_CLICK, "cv_root"),
        Row("share", "trial", "TrialShareCardViewHolder", "Invite friends", SHARE_CARD_CLICK, "iv_3"),
        Row("feedback", "trial", "TrialProductFeedbackViewHolder", "Review your serum", FEEDBACK_CLICK, "cv_feedback"),
        Row("feedback-list", "trial", "TrialFeedbackListCarousalViewHolder", "Review your shampoo", FEEDBACK_CARD_CLICK, "cv_feedback"),
        Row("feat-banner", "trial", "FeatureBannerViewHolder", "Explore", FEATURE_BANNER_CLICK),
        Row("ad1", "trial", "BannerViewCarousalViewHolder", null, BANNER_VIEW_CLICK),
        Row("timer", "trial", "BannerViewTimerCarousalViewHolder", null, BANNER_TIMER_VIEW_CLICK),
        Row("ad2", "trial", "BannerViewTitleCarousalViewHolder", "Fresh banners", BANNER_VIEW_CLICK, "iv_banner_view"),
        Row("feat-coll", "trial", "FeaturedCollectionCarousalViewHolder", "Glow edit", FEATURED_COLLECTION_CARD_CLICK, "cl_root"),
        Row("subcat", "trial", "CurationSubCategoryGridViewHolder", "Serums", SUB_CATEGORY_GRID_ELEMENT_CLICK, "cv_data_1"),
        Row("circle", "trial", "CircularViewCarousalViewHolder", null, CIRCULAR_VIEW_CLICK),
        Row("store", "shop", "ShopStoreCardViewHolder", "Dewleaf store", SHOP_STORE_CARD_CLICK, "cv_root"),
        Row("super", "shop", "ShopStoreCardViewHolder", "Mossgrove store", SHOP_STORE_CARD_CLICK, "cv_root"),
        Row("story", "shop", "StoryCarousalViewHolder", "Lunara", STORY_VIEW_ELEMENT_CLICK),
        Row("disc", "shop", "DiscoverableCarousalViewHolder", "Petalform", SHOP_DISCOVERABLE_CARD_CLICK, "tv_read_shop"),
        Row("deal", "shop", "ShopDealOfDayCarousalViewHolder", "40% off", SHOP_DEAL_OF_DAY_CARD_CLICK, "ll_root_row_anchor_collection"),
        Row("vad", "shop", "AdsVideoCardItemViewHolder", "Ambervale film", null),
        Row("shoppable", "shop", "ShopAdsShoppableVideoViewHolder", shopName, SHOP_PRODUCT_CARD_CLICK, "cl_root"),
        Row("banner-ad", "trial", "BannerViewCarousalViewHolder", null, BANNER_VIEW_CLICK),
        Row("brand-feat", "trial", "TrialBrandCurationFeaturedCarousalViewHolder", brand, BRAND_VIEW_FEATURED_CARD_CLICK),
        Row("brand-std", "trial", "CurationStandardCarousalViewHolder", brand, BRAND_VIEW_STANDARD_CARD_CLICK),
        Row("brand-search", "search", "SearchBrandFeaturedCarousalViewHolder", "All brands", BRAND_VIEW_STANDARD_VIEW_ALL_CLICK),
        Row("pass", "trial", "TrialBlackFridayViewHolder", null, BLACK_FRIDAY_PASS_CLICK, "iv_cta"),
        Row("store-coll", "shop", "ShopCollectionCarousalViewHolder", "Lunara", SHOP_COLLECTION_STORE_CARD_CLICK, "cv_shop_collection"),
        Row("cat-large", "shop", "CategoryCarousalHorizontalViewHolder", null, BANNER_VIEW_CLICK),
        Row("custom", "shop", "CustomBannerViewCarousalViewHolder", null, BANNER_VIEW_CLICK),
        Row("mix", "shop", "CustomMixBannerViewCarousalViewHolder", null, BANNER_VIEW_CLICK),
        Row("cat-car", "shop", "CategoryCarousalSmallViewHolder", null, DUMMY),
        Row("cat-small", "shop", "CategoryCarousalSmallViewHolder", "Toners", DUMMY),
        Row("poll", "trial", "TrialProductPollViewHolder", "Niacinamide", POLL_CLICK),
        Row("inline", "trial", "TrialSurveyViewHolder", "Daily", SURVEY_CLICK),
    )

    /** The feed file with its "@trial"/"@shop"/"@shop1"/"@brands" stand-ins filled from the catalogue. */
    private fun feed(): List<FeedViewNetworkModelMarker> {
        val backend = BackendServer(0)
        val trial = backend.array(backend.products.filter { it.get("trial").asBoolean }.take(2).map { backend.productJson(it) })
        val shop = backend.array(backend.products.filter { !it.get("trial").asBoolean }.take(2).map { backend.productJson(it) })
        val brands = backend.array(backend.brands.take(4).map {
            backend.obj("id" to it.get("id").asString, "title" to it.get("name").asString, "store_id" to it.get("id").asInt)
        })
        val fill = mapOf("@trial" to trial, "@shop" to shop, "@shop1" to shop[0], "@brands" to brands)
        fun resolve(e: JsonElement): JsonElement = when {
            e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString in fill -> fill.getValue(e.asString)
            e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(resolve(it)) } }
            e.isJsonObject -> e.asJsonObject.apply { entrySet().forEach { it.setValue(resolve(it.value)) } }
            else -> e
        }
        val json = resolve(JsonParser.parseString(javaClass.getResource("/feed/all-rows.json")!!.readText()))
        val gson = (RuntimeEnvironment.getApplication() as BaseApplication).kodein.direct.instance<Gson>()
        return gson.fromJson(json, object : TypeToken<List<FeedViewNetworkModelMarker>>() {}.type)
    }

    /** Feed sections written out in [json], as the app's Gson reads them. */
    private fun parse(json: String): List<FeedViewNetworkModelMarker> =
        (RuntimeEnvironment.getApplication() as BaseApplication).kodein.direct.instance<Gson>().fromJson(json, object : TypeToken<List<FeedViewNetworkModelMarker>>() {}.type)

    /** The mapper called as the screen's repository calls it. */
    private fun map(element: FeedViewNetworkModelMarker, screen: String, cart: CartItemStore) = when (screen) {
        "trial" -> FeedViewNetworkModelMarker.mapNetworkModelToUiModel(element, emptyList(), cart, null, "trial")
        "shop" -> FeedViewNetworkModelMarker.mapNetworkModelToUiModel(element, cartStore = cart, isGridView = false, screenName = "shop")
        "search" -> FeedViewNetworkModelMarker.mapNetworkModelToUiModel(element, null, cart, screenName = "search")
        else -> FeedViewNetworkModelMarker.mapNetworkModelToUiModel(element, screenName = screen)
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList()

    private fun shows(v: View, text: String) = texts(v).any { text in it }

    /** Runs the main looper until [done] holds (lists diff off the main thread), at most 5 s. */
    private fun settle(done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + if (done()) 0 else 5_000
        do {
            // The clock moves on a frame at a time, so layouts that inner lists request get drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun host() = Robolectric.buildActivity(FeedHost::class.java).setup().get()

    private fun adapter(host: FeedHost, got: MutableList<UiInteractions>) =
        OneRootRvAdapter(host.lifecycleScope, Config.Builder().build()).also { adapter ->
            host.list.adapter = adapter
            host.lifecycleScope.launch { adapter.interaction.collect { got += it } }
        }

    /** Binds [ui] alone in a fresh host and taps it as [Row] says; null when all holds. */
    private fun check(row: Row, ui: IdAndVersionFiledMarker): String? {
        val host = host()
        val got = mutableListOf<UiInteractions>()
        adapter(host, got).submitList(listOf(ui))
        val tapId = row.tap?.let { host.resources.getIdentifier(it, "id", host.packageName) }
        fun target(h: RecyclerView.ViewHolder): View? = when {
            tapId != null -> views(h.itemView).firstOrNull { it.id == tapId && it.hasOnClickListeners() }
            row.text == null -> views(h.itemView).lastOrNull { it.hasOnClickListeners() }
            else -> views(h.itemView).firstOrNull { it is TextView && row.text in it.text.toString() }
                ?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
        }
        settle { host.list.findViewHolderForAdapterPosition(0)?.let { target(it) != null && (row.text == null || shows(it.itemView, row.text)) } == true }
        val holder = host.list.findViewHolderForAdapterPosition(0) ?: return "no holder"
        val tapped = target(holder)
        got.clear()
        tapped?.performClick()
        settle { got.any { it.type == row.click } }
        // A row drawn by a view of its own (CATEGORY_COLLECTION) has a plain holder around it.
        val name = holder.javaClass.simpleName.ifEmpty { holder.itemView.javaClass.simpleName }
        return if (name == row.holder && (row.text == null || shows(holder.itemView, row.text)) && (row.click == null || got.any { it.type == row.click })) null
        else "$name ${texts(holder.itemView).take(6)} ${views(holder.itemView).filterIsInstance<RecyclerView>().map { "${it.adapter?.itemCount}/${it.childCount}/${it.width}x${it.height}" }.toList()} tap=${tapped?.javaClass?.simpleName} ${got.map { it.type }}"
    }

    @Test
    fun eachRowFamilyShowsItsItemAndEmitsItsClick() {
        val cart = CartItemStore()
        val feed = feed().associateBy { it.id }
        val failures = rows.mapNotNull { row ->
            runCatching {
                val ui = map(feed.getValue(row.id), row.screen, cart) ?: return@runCatching "not mapped"
                check(row, ui)
            }.getOrElse { "$it at ${it.stackTrace.firstOrNull { f -> f.className.startsWith("com.app") }}" }?.let { "${row.id}: $it" }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /**
     * A category row's holder that the list reuses for another category row further down (as it
     * does once the first row has left) keeps its card, and a tap on the card reports the row it
     * now shows (second place, 2), not the first row's place (1).
     */
    @Test
    fun aReusedRowsCardReportsTheRowItNowShows() {
        fun row(id: String) = map(parse(
            """[{"id": "$id", "type": "CATEGORY_CAROUSAL_LARGE", "data": [{"title": "Categories", "data": [{"id": "$id-1", "image": "http://127.0.0.1:8089/img/k1.png", "deeplink": "app://cat/$id", "ratio": 1.0}]}]}]""").single(), "shop", CartItemStore())
        val host = host()
        val got = mutableListOf<UiInteractions>()
        val adapter = adapter(host, got)
        val card = { views(host.list).firstOrNull { it.id == R.id.iv_product }?.parent as View? }
        adapter.submitList(listOfNotNull(row("c1")))
        settle { card() != null }
        val first = host.list.findViewHolderForAdapterPosition(0)
        adapter.submitList(emptyList())
        settle { host.list.childCount == 0 }
        adapter.submitList(listOfNotNull(map(feed().first { it.id == "store" }, "shop", CartItemStore()), row("c2")))
        settle { host.list.findViewHolderForAdapterPosition(1) != null && card() != null }
        assertSame(first, host.list.findViewHolderForAdapterPosition(1))
        card()!!.performClick()
        settle { got.isNotEmpty() }
        assertEquals(listOf("app://cat/c2" to 2), got.map { it.deeplink to it.position })
    }

    /** A small category row whose category list came back empty still shows (its grid keeps one span). */
    @Test
    fun aSmallCategoryRowWithNoItemsShows() {
        val row = parse("""[{"id": "cs0", "type": "CATEGORY_CAROUSAL_SMALL", "data": [{"title": "Categories", "data": []}]}]""").single()
        val host = host()
        adapter(host, mutableListOf()).submitList(listOfNotNull(map(row, "shop", CartItemStore())))
        settle { host.list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("CategoryCarousalSmallViewHolder", host.list.findViewHolderForAdapterPosition(0)!!.javaClass.simpleName)
    }

    /**
     * The cached shop feed after a cart change (on resume) and a wishlist change: the copies the
     * refresh functions make reach the shown product card as a payload bind.
     */
    @Test
    fun cartAndWishlistChangesReachTheShownRows() {
        val host = host()
        val adapter = adapter(host, mutableListOf())
        val cart = CartItemStore()
        var rows = listOfNotNull(map(feed().first { it.id == "shop-coll" }, "shop", cart))
        adapter.submitList(rows)
        // The first card is the catalogue's first shop product (id 103, SKU103).
        fun first(id: Int) = views(host.list).first { it.id == id }
        settle { views(host.list).any { it.id == R.id.tv_qty } }
        assertEquals("0", (first(R.id.tv_qty) as TextView).text.toString())

        cart.addShop("SKU103", 2)
        rows = rows.updateCacheListOnResume(cart)
        adapter.submitList(rows)
        settle { (first(R.id.tv_qty) as TextView).text.toString() == "2" }
        assertEquals("2", (first(R.id.tv_qty) as TextView).text.toString())

        rows = rows.updateCacheListOnWishlist("103", true)
        adapter.submitList(rows)
        val heart = { shadowOf((first(R.id.iv_fav) as ImageView).drawable).createdFromResId }
        settle { heart() == R.drawable.ic_red_heart }
        assertEquals(R.drawable.ic_red_heart, heart())
    }

    /** A video card's right button opens its own target, and the left one still opens the card's. */
    @Test
    fun theVideoCardsTwoButtonsKeepTheirTargets() {
        val host = host()
        val got = mutableListOf<UiInteractions>()
        adapter(host, got).submitList(listOfNotNull(map(feed().first { it.id == "video" }, "shop", CartItemStore())))
        fun button(id: Int) = views(host.list).firstOrNull { it.id == id }
        settle { button(R.id.iv_video_cta_2) != null }
        button(R.id.iv_video_cta_2)!!.performClick()
        settle { got.size == 1 }
        button(R.id.iv_video_cta_1)!!.performClick()
        settle { got.size == 2 }
        assertEquals(listOf(3, 1), got.map { (it.data as ResponseMagicCard.MagicCard).type })
    }

    /** A discoverable row with no cards shows, and its auto-swipe leaves the screen running. */
    @Test
    fun aDiscoverableRowWithNoCardsShows() {
        val row = parse("""[{"id": "disc0", "type": "DISCOVERABLE", "data": [{"id": "disc0", "title": "Discover"}]}]""").single()
        val host = host()
        adapter(host, mutableListOf()).submitList(listOfNotNull(map(row, "shop", CartItemStore())))
        settle { host.list.findViewHolderForAdapterPosition(0) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("DiscoverableCarousalViewHolder", host.list.findViewHolderForAdapterPosition(0)!!.javaClass.simpleName)
    }

    /** The shop feed's shoppable video row, and the same video as a trial feed's shoppable row. */
    private fun shoppables(): List<IdAndVersionFiledMarker> {
        val shop = map(feed().first { it.id == "shoppable" }, "shop", CartItemStore()) as ShopAdsShoppableVideoUiModel
        return listOf(shop, TrialAdsShoppableVideoUiModel("tsv", inputType = null, productElement = emptyList(), position = 0,
            adId = null, callback = null, videoCard = shop.videoCard?.copy()))
    }

    /**
     * A shoppable video card that never played stops hearing the volume broadcast when its list
     * leaves the screen, and hears it again when the list comes back.
     */
    @Test
    fun aShoppableVideoCardHearsTheVolumeBroadcastOnlyWhileOnScreen() {
        shoppables().forEach { ui ->
            val host = host()
            adapter(host, mutableListOf()).submitList(listOf(ui))
            settle { host.list.findViewHolderForAdapterPosition(0) != null }
            val mute = views(host.list.findViewHolderForAdapterPosition(0)!!.itemView).first { it.id == R.id.iv_video_mute } as ImageView
            fun volume(): Int {
                LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("VOLUME"))
                shadowOf(Looper.getMainLooper()).idle()
                return shadowOf(mute.drawable).createdFromResId
            }
            mute.performClick()
            val screen = host.list.parent as ViewGroup
            screen.removeView(host.list)
            assertEquals(ui.javaClass.simpleName, R.drawable.ic_video_mute, volume())
            screen.addView(host.list)
            assertEquals(ui.javaClass.simpleName, R.drawable.ic_video_unmute, volume())
        }
    }

    /**
     * One tick of a shoppable video 5 s long, at 3 s, sends the 3-second and the half-way view
     * events, each with its own cta.
     */
    @Test
    fun oneTickSendsEachViewEventWithItsOwnCta() {
        shoppables().forEach { ui ->
            val host = host()
            val got = mutableListOf<UiInteractions>()
            val adapter = adapter(host, got)
            adapter.submitList(listOf(ui))
            settle { host.list.findViewHolderForAdapterPosition(0) != null }
            val holder = host.list.findViewHolderForAdapterPosition(0)!!
            // The list's player, 5 s long and at 3 s.
            val real = ExoPlayer.Builder(host).build()
            val player = Proxy.newProxyInstance(ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)) { _, m, args ->
                when (m.name) {
                    "getDuration" -> 5_000L
                    "getCurrentPosition" -> 3_000L
                    else -> m.invoke(real, *args.orEmpty())
                }
            } as ExoPlayer
            PlayableItemViewHolder::class.java.getDeclaredField("player").apply { isAccessible = true }.set(holder, player)
            views(holder.itemView).filterIsInstance<PlayerView>().single().player = player
            adapter.swipe(holder, 0)
            adapter.swipe(holder, 0)
            val views = { got.filter { it.type == VIDEO_VIEW_ADS_INIT }.map { (it.data as AdsVideoFeedCarousalUiModel).cta } }
            settle { views().size == 2 }
            real.release()
            assertEquals(ui.javaClass.simpleName, listOf("view_3c", "view_50p"), views())
        }
    }
}
