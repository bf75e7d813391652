/*
 * Stands in for the app's HTTP API server, which can't be had: a small working server on this
 * machine that answers the endpoints the app's jobs call, from its own state (a catalogue seeded
 * from stubs/backend/catalogue.json, a trial, a shop and a full-size cart, a wishlist, the user's
 * points, bucks and profile), computed per request. It is not part of the app; stage.py leaves it
 * out of the app's sources and the tests compile it.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The server: a routing table by method and path over state held per instance, so each test can
 * start a fresh one. The catalogue is read from the class path (stubs/backend is a test resource
 * folder of build/app, so it is there both in the tests and under exec:java). Routes of other
 * areas sit in files beside this one as `internal fun BackendServer.xRoutes(): List<Route>`.
 */
class BackendServer(internal val port: Int = 8089) {
    /** Nulls are written, so "meta" reads {"type": "DATA", "message": null, ...} as the app expects. */
    internal val gson = GsonBuilder().serializeNulls().create()
    internal val seed: JsonObject = JsonParser.parseString(
        BackendServer::class.java.getResource("/backend/catalogue.json")!!.readText()
    ).asJsonObject
    internal val categories = seed.getAsJsonArray("categories").map { it.asJsonObject }
    internal val brands = seed.getAsJsonArray("brands").map { it.asJsonObject }
    internal val products = seed.getAsJsonArray("products").map { it.asJsonObject }
    internal val profile: JsonObject = seed.getAsJsonObject("user")
    internal val points = seed.get("points").asInt
    internal val trialCart = LinkedHashMap<String, Int>()
    /** Units by SKU: a variant's own SKU is its own line. */
    internal val shopCart = LinkedHashMap<String, Int>()
    internal val fullCart = LinkedHashMap<String, Int>()
    /** The user's bucks (wallet) balance; redeeming areas spend from it. */
    internal var bucks = profile.get("bucks").asInt
    /** The catalogue's brands date from the start: a brand sync from a later time gets none. */
    private val started = System.currentTimeMillis()
    internal val wishlist = HashSet<String>()
    /**
     * Whether the app's session is still good. A test ends it; the user-status call, the app's
     * session check at start-up, then answers 401 as the server does for an expired session.
     */
    var sessionValid = true
    private var server: HttpServer? = null

    /** Requests being answered now (a caller waits for none before it stops the server). */
    val open = java.util.concurrent.atomic.AtomicInteger()

    /** Requests as "METHOD /path?query body", oldest first, so a caller can check what the app sent. */
    val received: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * One request as the handlers see it: the path groups of the matched route, the query and the
     * JSON body (an empty object when there is none).
     */
    internal class Request(val groups: List<String>, val query: Map<String, String>, val body: JsonObject) {
        fun arg(name: String): String? = query[name] ?: body.get(name)?.takeUnless { it.isJsonNull || !it.isJsonPrimitive }?.asString
    }

    /**
     * Every answer carries both shapes the app parses: "meta"/"data" for the suspend calls
     * (ResponseWrapper) and "message"/"content" (plus "response.error" on failure) for the Call-based
     * ones (BaseResponse and the models like it), since several paths are called both ways.
     */
    internal class Answer(val status: Int, val json: JsonObject)

    internal class Route(val method: String, val path: Regex, val handler: (Request) -> Answer)

    private val routes: List<Route> = listOf(
        // start-up (BaseApi/UserApi under discover_user/)
        Route("POST", Regex("/discover_user/users/getUserStatus")) {
            if (sessionValid) ok(userJson()) else fail(401, "FORCE_LOGOUT", "Your session has expired. Please sign in again.")
        },
        Route("GET", Regex("/discover_user/users/settings")) { ok(settings()) },
        Route("POST", Regex("/discover_user/users/logout")) { ok(JsonObject()) },
        Route("GET", Regex("/discover_user/cart/get_cart_count/\\w+")) { ok(obj("count" to cartUnits())) },
        Route("GET", Regex("/discover_user/app/cart/get_cart_trial_shop_skus")) { ok(cartSkus()) },
        Route("GET", Regex("/discover_user/users/getSmyttenPoints/\\w+")) { ok(pointsJson()) },
        Route("GET", Regex("/discover_order/app/orders/latest_order_status")) { ok(JsonArray()) },
        Route("GET", Regex("/discover_user/app/cart/get_bottom_cart_strip")) { ok(cartStrip(it.arg("type"))) },
        Route("GET", Regex("/discover_user/app/users/get_referral_invite_link")) { ok(shareLink()) },
        // trial tab
        Route("GET", Regex("/discover_item/app/trialfront/feed/v2")) { ok(page(trialRows(), it.arg("page"))) },
        Route("GET", Regex("/discover_item/app/trialfront/categories")) { trialCategories(it.arg("type")) },
        Route("POST", Regex("/discover_user/app/cart/(\\d+)")) { trialAdd(it.groups[0], it.body) },
        Route("DELETE", Regex("/discover_user/app/cart/(\\w+)")) { trialRemove(it.groups[0]) },
        Route("POST", Regex("/discover_item/app/wishlist")) { toggleWish(it) },
        Route("GET", Regex("/discover_item/app/wishlist")) { ok(wishPage(true, it.arg("page"))) },
        Route("POST", Regex("/discover_item/app/fullsize_cart/list")) { ok(fullSizeList(it.body)) },
        Route("POST", Regex("/discover_item/app/fullsize_cart")) { fullAdd(it) },
        Route("DELETE", Regex("/discover_item/app/fullsize_cart/(\\w+)")) { fullRemove(it.groups[0]) },
        Route("GET", Regex("/discover_item/app/brand/list")) { ok(brandRows(true)) },
        // shop tab
        Route("GET", Regex("/shop_item/api/shopfront/menu/\\w*")) { ok(shopMenu()) },
        Route("GET", Regex("/shop_item/api/shopfront")) { ok(page(shopRows(it.arg("menuId")), it.arg("page"))) },
        Route("POST", Regex("/shop_item/api/cart")) { shopCartSet(it) },
        Route("PUT", Regex("/shop_item/api/cart")) { shopCartSet(it) },
        Route("DELETE", Regex("/shop_item/api/cart")) { shopCartRemove(it) },
        Route("POST", Regex("/shop_item/api/favorite_item")) { toggleWish(it) },
        Route("GET", Regex("/shop_item/api/favorite_item")) { ok(wishPage(false, it.arg("page"))) },
        Route("GET", Regex("/shop_item/api/product/(all_variants|variant_list)/(\\w+)")) { variants(it.groups[1]) },
        // search and lists
        Route("GET", Regex("/shop_item/api/product/search/list(V2)?")) { ok(topSearch()) },
        Route("POST", Regex("/shop_item/api/product/search_suggestion")) { ok(suggestions(it.arg("keyword") ?: it.arg("search"))) },
        Route("POST", Regex("/shop_item/api/product/(v2|byCategory|anchor_brand)")) { ok(productList(it, false)) },
        Route("GET", Regex("/shop_item/api/category/get")) { ok(categoryList()) },
        Route("GET", Regex("/(shop_item/api/stores|discover_item/app/brand)/get_top_trending_brands")) { trendingBrands(it) },
        Route("POST", Regex("/shop_item/api/stores/get_brand_stores")) { brandStores(it.arg("timestamp")) },
        Route("GET", Regex("/shop_item/api/stores/anchor_brand/(\\w+)")) { ok(anchorBrand(it.groups[0])) },
        Route("GET", Regex("/shop_item/api/product/offers/(\\w+)")) { ok(brandOffers(it.groups[0])) },
        // black hour
        Route("GET", Regex("/shop_item/api/shop_offers/black_friday/offer_progress_bar")) { ok(blackHourProgress()) },
        Route("GET", Regex("/(shop_item/api/product|discover_user/app/cart)/product_gift_info/(\\w+)")) { giftInfo(it.groups[1]) },
        // ads: empty feeds (ad/feedacl: AdRoutes.kt), events taken without effect (poll and survey answers: FeedRoutes.kt)
        Route("GET", Regex("/ad/(?!feedacl).*")) { ok(JsonArray()) },
        Route("POST", Regex("/ad/(?!surveyresultacl).*")) { ok(JsonObject()) },
    ) + listOf<List<Route>>(
        // the routes of each area file beside this one (stubs/backend/*Routes.kt), a line each
        customBannerRoutes(),
        luxeRoutes(),
        superStoreRoutes(),
        userRoutes(),
        rewardRoutes(),
        authRoutes(),
        walletRoutes(),
        feedRoutes(),
        couponRoutes(),
        adRoutes(),
        trialRoutes(),
    ).flatten()

    fun start(): BackendServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            open.incrementAndGet()
            try { serve(exchange) } finally { exchange.close(); open.decrementAndGet() }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimEnd('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
        received += "${exchange.requestMethod} $path${exchange.requestURI.rawQuery?.let { "?$it" }.orEmpty()} $text".trim()
        val answer = synchronized(this) {
            runCatching {
                routes.firstNotNullOfOrNull { route ->
                    route.path.matchEntire(path)?.takeIf { route.method == exchange.requestMethod }
                        ?.let { route.handler(Request(it.groupValues.drop(1), query, body)) }
                } ?: fail(404, "DISPLAY_SNACK_BAR", "No such endpoint: $path")
            }.getOrElse { fail(500, "DISPLAY_SNACK_BAR", "Server error: $it") }
        }
        val bytes = gson.toJson(answer.json).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    // ---- answers

    internal fun ok(data: JsonElement, message: String? = null) = Answer(200, JsonObject().apply {
        add("meta", obj("type" to "DATA", "message" to message, "timestamp" to System.currentTimeMillis()))
        add("data", data)
        addProperty("message", message)
        add("content", data)
    })

    /** A server error the app maps by meta type (handleSmyttenErrors); HTTP 200, as the app reads the meta. */
    internal fun fail(status: Int, type: String, message: String) = Answer(status, JsonObject().apply {
        add("meta", obj("type" to type, "message" to message, "timestamp" to System.currentTimeMillis()))
        add("data", JsonNull.INSTANCE)
        addProperty("message", message)
        add("response", obj("error" to 1, "message" to message))
    })

    internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) ->
            when (v) {
                null -> add(k, JsonNull.INSTANCE)
                is JsonElement -> add(k, v)
                is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> addProperty(k, v.toString())
            }
        }
    }

    internal fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    // ---- catalogue

    /** A product by id or SKU, its variants' SKUs included. */
    internal fun product(id: String?) = products.firstOrNull { p ->
        p.str("id") == id || p.str("sku") == id || p.getAsJsonArray("variants")?.any { it.asJsonObject.str("sku") == id } == true
    }
    internal fun JsonObject.str(key: String): String = get(key).asString
    internal fun JsonObject.int(key: String): Int = get(key).asInt
    internal fun JsonObject.isTrial() = get("trial").asBoolean
    internal fun brandName(p: JsonObject) = brands.first { it.int("id") == p.int("brand_id") }.str("name")
    internal fun categoryName(p: JsonObject) = categories.first { it.int("id") == p.int("category_id") }.str("name")
    internal fun units(cart: Map<String, Int>) = cart.values.sum()
    /** The shop cart's units of a product, over its SKUs. */
    internal fun shopUnits(p: JsonObject) = shopCart.filterKeys { product(it) === p }.values.sum()
    /**
     * A SKU as sold: its product with the variant's own fields (size, shade, price) over them; a
     * product id gives the product itself.
     */
    internal fun skuJson(sku: String) = product(sku)!!.let { p -> shades(p).values.flatten().firstOrNull { it.str("sku") == sku } ?: p }
    internal fun cartUnits() = units(trialCart) + units(shopCart) + units(fullCart)
    internal fun spent() = trialCart.keys.sumOf { product(it)!!.int("points") }
    internal fun image(p: JsonObject) = "http://127.0.0.1:$port/img/${p.str("sku")}.png"

    /**
     * One product with the field names of every model that reads products: the trial and shop
     * feed elements (TrialProductElementNetworkModel, ShopProductElementNetworkModel) and
     * ResponseProductDetail; cart quantity and wishlist flag come from the state.
     */
    internal fun productJson(p: JsonObject): JsonObject {
        val id = p.str("id")
        val trial = p.isTrial()
        val price = if (trial) p.int("mrp") else p.int("price")
        val inCart = if (trial) trialCart[id] ?: 0 else shopUnits(p)
        val off = if (trial) 0 else (p.int("mrp") - price) * 100 / p.int("mrp")
        return obj(
            "id" to id, "sku" to p.str("sku"), "name" to p.str("name"), "brand" to brandName(p),
            "brand_name" to brandName(p), "brand_id" to p.int("brand_id"), "size" to p.str("size"),
            "image" to image(p), "image_url" to image(p), "placeholder_color" to "#F2F2F2",
            "price" to price, "selling_price" to price, "mrp" to p.int("mrp"), "product_point" to p.int("points"),
            "discountPer" to off, "discount" to if (off > 0) "$off% off" else null,
            "category_id" to p.int("category_id").toString(), "category" to categoryName(p), "category_name" to categoryName(p),
            // The trial element reads "rating" as an Int, the shop element as a Float.
            "rating" to if (trial) Math.round(p.get("rating").asFloat) else p.get("rating").asFloat, "average_rating" to p.get("rating").asFloat, "rate_count" to 10,
            "quantity" to p.int("stock"), "product_cart_qty" to inCart, "cart_quantity" to inCart,
            "is_favorite" to (id in wishlist), "isAddedToWishList" to (id in wishlist), "canAddToWishList" to true,
            "canAddToCart" to (p.int("stock") > 0), "status" to if (trial && inCart > 0) "CART" else null,
            "is_trial" to trial, "shade_count" to shades(p).size, "size_count" to shades(p).getValue(p.get("color")?.asString ?: "").size,
        )
    }

    /** A product's SKUs (itself and its seed "variants", fields that differ from it) by shade. */
    internal fun shades(p: JsonObject) = (listOf(p) + p.getAsJsonArray("variants")?.map { v ->
        p.deepCopy().apply { v.asJsonObject.entrySet().forEach { (k, x) -> add(k, x) } }
    }.orEmpty()).groupBy { it.get("color")?.asString ?: "" }

    internal fun filtered(keyword: String?, categoryId: String?, brandId: String?, brandName: String?, trial: Boolean?) =
        products.filter { p ->
            (trial == null || p.isTrial() == trial) &&
                (categoryId.isNullOrEmpty() || p.int("category_id").toString() == categoryId) &&
                (brandId.isNullOrEmpty() || p.int("brand_id").toString() == brandId) &&
                (brandName.isNullOrEmpty() || brandName(p).equals(brandName, true)) &&
                (keyword.isNullOrBlank() || keyword.trim().split(' ').all { w ->
                    listOf(p.str("name"), brandName(p), categoryName(p)).any { it.contains(w, true) }
                })
        }

    // ---- start-up

    internal fun userJson() = profile.deepCopy().apply { addProperty("score", points - spent()) }

    /** ResponseSettings is itself a BaseResponse, so its fields sit under data.content. */
    private fun settings() = obj("content" to obj("app_blocker" to null, "bg_luxe_band" to "#1B1B1B"))

    internal fun pointsJson() = obj(
        "score" to points - spent(), "old_score" to points, "pending_score" to 0,
        "wallet_balance" to bucks, "referral_point" to 0, "pending_orders" to 0,
        "trial_text" to "${points - spent()} points left for trials", "is_active_orders" to false,
    )

    private fun cartSkus() = obj(
        "trial" to array(trialCart.keys.map { gson.toJsonTree(product(it)!!.str("sku")) }),
        "shop" to array(shopCart.map { (sku, q) -> obj("sku" to sku, "quantity" to q) }),
    )

    internal fun cartStrip(type: String?): JsonObject {
        val trial = type != "shop"
        val n = units(if (trial) trialCart else shopCart)
        return obj("title" to if (n == 0) null else "$n item${if (n == 1) "" else "s"} in your ${if (trial) "trial " else ""}cart",
            "type" to if (trial) "trial" else "shop")
    }

    private fun shareLink() = obj(
        "title" to "Invite friends", *inviteTexts(),
        "group_invite_code" to profile.str("invite_code"), "is_contact" to false,
        "referral_link" to "http://127.0.0.1:$port/invite/${profile.str("invite_code")}", "phone" to profile.str("phone"),
    )

    // ---- feeds: rows of the types FeedViewNetworkModelMarker.DESERIALIZER reads

    /**
     * The poll of the day (FeedRoutes.kt), then one COLLECTION_REGULAR row per category of trial
     * products (TrialProductRegularCarousalNetworkModel); the brand grid (FeedRoutes.kt) comes third,
     * on the first page below the first collection.
     */
    private fun trialRows() = (listOf(pollRow()) + categories.mapNotNull { c ->
        val items = filtered(null, c.int("id").toString(), null, null, true).takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        obj("id" to "trial-${c.int("id")}", "type" to "COLLECTION_REGULAR", "data" to array(listOf(obj(
            "id" to "trial-${c.int("id")}", "adId" to "", "title" to "Try ${c.str("name")}", "explore_more" to "View all",
            "data" to array(items.map { productJson(it) }),
        ))))
    }).let { rows -> rows.take(2) + brandGridRow() + rows.drop(2) }

    /**
     * One PRODUCT_COLLECTION row per brand (ShopProductCollectionNetworkModel); a menu id that is a
     * category narrows it. The app sends collection ids as numbers, so a row's id is its category
     * (0 for none) times 100 plus its brand, which the product list reads back ("collection_id").
     */
    private fun shopRows(menuId: String?): List<JsonObject> {
        val category = menuId?.takeIf { m -> categories.any { it.int("id").toString() == m } }
        return brands.mapNotNull { b ->
            val items = filtered(null, category, b.int("id").toString(), null, false).takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            shopCollection("${(category?.toInt() ?: 0) * 100 + b.int("id")}", b.str("name"), items)
        }
    }

    internal fun shopCollection(id: String, title: String, items: List<JsonObject>) = obj(
        "id" to id, "type" to "PRODUCT_COLLECTION", "data" to array(listOf(obj(
            "id" to id, "title" to title, "explore_more" to "View all", "is_mini" to false,
            "items" to array(items.map { productJson(it) }),
        ))),
    )

    /** Pages of three rows from page 0; a page past the end is empty, which ends the app's paging. */
    internal fun page(rows: List<JsonObject>, page: String?): JsonArray {
        val n = page?.toIntOrNull() ?: 0
        return array(rows.drop(n * 3).take(3).mapIndexed { i, row -> row.apply { addProperty("position", n * 3 + i) } })
    }

    private fun shopMenu() = array(listOf(obj("id" to "0", "name" to "All", "is_live" to false)) +
        categories.map { obj("id" to it.int("id").toString(), "name" to it.str("name"), "is_live" to false) })

    private fun trialCategories(type: String?): Answer {
        val menus = array(categories.filter { c -> products.any { it.isTrial() && it.int("category_id") == c.int("id") } }
            .map { obj("id" to it.int("id"), "name" to it.str("name"), "icon" to null, "deeplink" to null) })
        // ?type=list is parsed as ResponseShopFrontMenu, a BaseResponse holding the list as content.
        // The list form comes with a message, which the trial list's menu call requires.
        return if (type == "list") ok(obj("content" to menus), "Trial categories").also { it.json.add("content", menus) } else ok(menus)
    }

    // ---- carts

    private fun trialAdd(id: String, body: JsonObject): Answer {
        val p = product(id)?.takeIf { it.isTrial() } ?: return fail(200, "DISPLAY_SNACK_BAR", "This product is not available for trial")
        if (p.int("stock") <= 0) return fail(200, "OUT_OF_STOCK", "${p.str("name")} is out of stock")
        if (p.str("id") in trialCart) return fail(200, "DISPLAY_SNACK_BAR", "${p.str("name")} is already in your cart")
        if (points - spent() < p.int("points")) return fail(200, "NO_TRIAL_POINTS", "You need ${p.int("points")} points to try this")
        trialCart[p.str("id")] = 1
        return ok(trialCartAnswer(p, body.get("up_selling")?.asBoolean ?: false), "Added to cart")
    }

    private fun trialRemove(id: String): Answer {
        val p = product(id) ?: return fail(200, "DISPLAY_SNACK_BAR", "No such product")
        trialCart.remove(p.str("id"))
        return ok(trialCartAnswer(p, false), "Removed from cart")
    }

    /** ResponseAddToCartTrial.Content: the points left, the product as it now stands and the cart footer. */
    private fun trialCartAnswer(p: JsonObject, upSelling: Boolean) = obj(
        "up_selling" to upSelling, "score" to points - spent(), "product_detail" to productJson(p),
        "footer" to obj("title" to cartStrip("trial").get("title"), "trial_points" to spent(), "total_points" to points),
    )

    /** The SKU a cart request names: its "sku" when that is one of the product's, else the product's own. */
    private fun cartSku(req: Request, p: JsonObject) = req.arg("sku")?.takeIf { product(it) === p } ?: p.str("sku")

    /**
     * POST and PUT both set the quantity they send (one by default) for the SKU they send, as
     * their callers mean it: the feeds send the new total, a plain add sends 1. 0 or less takes
     * the line out.
     */
    private fun shopCartSet(req: Request): Answer {
        val p = product(req.arg("item_id")?.takeIf { it.isNotEmpty() } ?: req.arg("sku"))
            ?: return fail(200, "DISPLAY_SNACK_BAR", "No such product")
        val sku = cartSku(req, p)
        val qty = req.arg("quantity")?.toIntOrNull() ?: 1
        if (qty > 0 && p.int("stock") < qty) return fail(200, "OUT_OF_STOCK", "${p.str("name")} is out of stock")
        if (qty <= 0) shopCart.remove(sku) else shopCart[sku] = qty
        return ok(shopCartAnswer(p, sku), if (qty > 0) "Cart updated" else "Removed from cart")
    }

    private fun shopCartRemove(req: Request): Answer {
        val p = product(req.arg("item_id") ?: req.arg("sku")) ?: return fail(200, "DISPLAY_SNACK_BAR", "No such product")
        val sku = cartSku(req, p)
        shopCart.remove(sku)
        return ok(shopCartAnswer(p, sku), "Removed from cart")
    }

    private fun shopCartAnswer(p: JsonObject, sku: String) = obj(
        "item_id" to p.str("id"), "sku" to sku, "quantity" to (shopCart[sku] ?: 0),
        "cart_count" to cartUnits(), "score" to points - spent(), "product_detail" to productJson(p),
    )

    /** Sets the flag the app sends ("is_favorite", a boolean or "true"/"false"); without one it flips. */
    private fun toggleWish(req: Request): Answer {
        val p = product(req.arg("item_id")) ?: return fail(200, "DISPLAY_SNACK_BAR", "No such product")
        val id = p.str("id")
        val on = req.arg("is_favorite")?.toBooleanStrictOrNull() ?: (id !in wishlist)
        if (on) wishlist += id else wishlist -= id
        return ok(obj("item_id" to id, "is_favorite" to on), if (on) "Added to wishlist" else "Removed from wishlist")
    }

    // ---- search and lists

    private fun topSearch() = array(listOf(shopCollection("top-search", "Top searches",
        products.filter { !it.isTrial() }.sortedByDescending { it.get("rating").asFloat }.take(6))))

    private fun suggestions(keyword: String?) = array(
        if (keyword.isNullOrBlank()) emptyList() else filtered(keyword, null, null, null, null)
            .flatMap { listOf(it.str("name"), brandName(it), categoryName(it)) }
            .filter { it.contains(keyword.trim(), true) }.distinct().take(8)
            .map { obj("text" to it, "icon" to null) })

    /**
     * A page of ten shop or trial products (ShopProductListNetworkModel, ResponseShopProduct.Content
     * and ResponseTrial.Contents share "products" and "total_count"), filtered by search, category,
     * store (brand), collection (shopRows' ids), brand name and the filter dialog's picks
     * ("filters": {"brand": [ids], "category": [ids]}, offered as filterGroups), ordered by
     * "sort_by" (the ids of the "sort" list it sends). The page comes as {"page_id": n} (shop
     * lists, trial search), {"pageId": n} (trial list) or n.
     */
    internal fun productList(req: Request, trial: Boolean): JsonObject {
        val picks = req.body.get("filters")?.takeIf { it.isJsonObject }?.asJsonObject
        fun picked(p: JsonObject, key: String, field: String) =
            picks?.get(key)?.asJsonArray?.takeIf { it.size() > 0 }?.any { it.asString == p.int(field).toString() } ?: true
        val collection = req.arg("collection_id")?.toIntOrNull()
        val listed = filtered(req.arg("search") ?: req.arg("keyword"), req.arg("category_id") ?: collection?.div(100)?.takeIf { it > 0 }?.toString(),
            req.arg("store_id") ?: req.arg("brand_id") ?: collection?.rem(100)?.toString(), req.arg("brand_name"), trial)
        val all = listed.filter { picked(it, "brand", "brand_id") && picked(it, "category", "category_id") }
            .filter { req.arg("product_collection_id") == null || it.str("id") in tried }
            .let { l -> when (req.arg("sort_by")) {
                "1" -> l.sortedBy { it.int(if (trial) "points" else "price") }
                "2" -> l.sortedByDescending { it.int(if (trial) "points" else "price") }
                "3" -> l.sortedByDescending { it.get("rating").asFloat }
                else -> l
            } }
        val page = req.body.get("page")?.let { if (it.isJsonObject) it.asJsonObject.run { get("page_id") ?: get("pageId") } else it }
            ?.asString?.toIntOrNull() ?: 0
        val store = req.arg("store_id")?.let { s -> brands.firstOrNull { it.int("id").toString() == s } }
        return obj(
            "products" to array(all.drop(page * 10).take(10).map { productJson(it) }), "total_count" to all.size,
            "title" to (store?.str("name") ?: req.arg("category_name") ?: "Products"),
            "store" to store?.let { obj("id" to it.int("id").toString(), "name" to it.str("name"), "grid_view" to true) },
            "sort" to array(listOf("Price: low to high", "Price: high to low", "Top rated").mapIndexed { i, n -> obj("id" to i + 1, "name" to n) }),
            "filters" to filterGroups(listed),
        )
    }

    /**
     * The filter sheet's groups ("filters": type, title, options with id, name and count) for a
     * list of [items]: their brands and their categories. The sheet sends a pick back under the
     * title in lower case ("brand", "category"), as productList reads it.
     */
    private fun filterGroups(items: List<JsonObject>) = array(listOf("Brand" to "brand_id", "Category" to "category_id").mapIndexed { i, (title, field) ->
        obj("type" to i + 1, "title" to title, "data" to array(items.groupBy { it.int(field) }.map { (id, ps) ->
            obj("id" to id.toString(), "name" to if (i == 0) brandName(ps[0]) else categoryName(ps[0]), "count" to ps.size)
        }))
    })

    /**
     * The shop products whose samples the user has tried, which a tried-products collection
     * ("product_collection_id") lists; the stand-in keeps no trial orders to derive them from.
     */
    private val tried = setOf("103", "305")

    /** ResponseCategoryList.Content: each category with its shop brands as subcategories. */
    private fun categoryList() = obj("title" to "Categories", "data" to array(categories.map { c ->
        val items = filtered(null, c.int("id").toString(), null, null, false)
        obj("id" to c.int("id").toString(), "name" to c.str("name"), "category_id" to c.int("id"), "count" to items.size,
            "total_items" to "${items.size} products", "subcategory" to array(items.map { it.int("brand_id") }.distinct().map { b ->
                obj("id" to b.toString(), "name" to brands.first { it.int("id") == b }.str("name"), "store_id" to b.toString(), "category_id" to c.int("id"))
            }))
    }))

    /** ResponseBrandsList: brands with trial products on the discover path, with shop products on the store path. */
    private fun trendingBrands(req: Request): Answer {
        val trial = req.groups[0].startsWith("discover")
        val list = brands.filter { b -> products.any { it.isTrial() == trial && it.int("brand_id") == b.int("id") } }
            .map { obj("id" to it.int("id"), "name" to it.str("name"), "brand_view" to trial, "anchor_brand_view" to false) }
        return ok(obj("title" to "Trending brands", "data" to array(list), "top_brands" to array(list.take(4))))
    }

    /** ResponseShopBrand: the brands changed since the "timestamp" sent, with the time to send next. */
    private fun brandStores(since: String?) = ok(brandRows(null).takeIf { (since?.toLongOrNull() ?: 0) < started } ?: JsonArray())
        .also { it.json.addProperty("timestamp", System.currentTimeMillis().toString()) }

    /** BrandModel rows: every brand, or those with trial (true) or shop (false) products. */
    private fun brandRows(trial: Boolean?) = array(brands.map { b -> b to products.filter { it.int("brand_id") == b.int("id") } }
        .filter { (_, ps) -> trial == null || ps.any { it.isTrial() == trial } }.map { (b, ps) ->
            obj("id" to b.int("id"), "name" to b.str("name"), "icon" to null, "status" to 1,
                "offer_text" to null, "subtitle" to "${ps.size} products", "brand_view" to (trial == true))
        })

    private fun brandShop(id: String) = filtered(null, null, id, null, false)

    /** ResponseAnchorBrand.Content: the brand page, a SHOP_PRODUCT row (ResponseProductDetail) per shop product. */
    private fun anchorBrand(id: String) = obj("list" to array(brandShop(id).mapIndexed { i, p ->
        obj("type" to "PRODUCT_GRIDS", "priority" to i, "data" to productJson(p)) }))

    /** ResponseAnchorBrand.Offer rows: the brand's best discount, when it has one. */
    private fun brandOffers(id: String) = array(listOfNotNull(brandShop(id).maxOfOrNull { productJson(it).get("discountPer").asInt }
        ?.takeIf { it > 0 }?.let { obj("name" to "Up to $it% off", "description" to "On ${brands.first { b -> b.int("id").toString() == id }.str("name")}",
            "expiry" to null, "image" to null, "terms" to "While stocks last", "cta" to "Shop now", "is_new" to false) }))

    /** A page of ten wishlisted trial or shop products (the wishlist screens' lists). */
    private fun wishPage(trial: Boolean, page: String?): JsonObject {
        val items = products.filter { it.str("id") in wishlist && it.isTrial() == trial }
        val n = page?.toIntOrNull() ?: 0
        return obj("title" to "Your wishlist", "total_count" to items.size,
            "products" to array(items.drop(n * 10).take(10).map { productJson(it) }))
    }

    /**
     * ResponseProductDetail of one SKU with its product's shades ("variant_color", each carrying
     * its sizes) and the sizes of its own shade ("variant_size"). A product's other SKUs are its
     * seed "variants" (fields that differ from it), so they stay out of lists and counts.
     */
    private fun variants(sku: String): Answer {
        val p = product(sku) ?: return fail(200, "DISPLAY_SNACK_BAR", "No such product")
        val shades = shades(p)
        val own = skuJson(sku)
        fun JsonObject.color() = get("color")?.asString ?: ""
        fun variant(v: JsonObject, name: String) = productJson(v).apply {
            addProperty("name", name); addProperty("in_cart", v.str("sku") in shopCart)
        }
        val sizes = array(shades.getValue(own.color()).map { variant(it, it.str("size")) })
        return ok(productJson(own).apply {
            addProperty("color", own.color()); addProperty("shade_count", shades.size); addProperty("size_count", sizes.size())
            add("variant_color", array(shades.map { (c, vs) -> variant(vs.first(), c).apply {
                add("variant_sizes", array(vs.map { variant(it, it.str("size")) })) } }))
            add("variant_size", sizes)
        })
    }

    // ---- full-size cart: full-size packs of trial products, bought at their price (mrp)

    private fun fullAdd(req: Request): Answer {
        val p = product(req.arg("item_id"))?.takeIf { it.isTrial() } ?: return fail(200, "DISPLAY_SNACK_BAR", "No full size of this product")
        val qty = (fullCart[p.str("id")] ?: 0) + (req.arg("quantity")?.toIntOrNull() ?: 1)
        if (p.int("stock") < qty) return fail(200, "OUT_OF_STOCK", "${p.str("name")} is out of stock")
        fullCart[p.str("id")] = qty
        return ok(obj("item_id" to p.str("id"), "quantity" to qty, "cart_count" to cartUnits()), "Added to cart")
    }

    private fun fullRemove(id: String): Answer {
        val p = product(id) ?: return fail(200, "DISPLAY_SNACK_BAR", "No such product")
        fullCart.remove(p.str("id"))
        return ok(obj("item_id" to p.str("id"), "quantity" to 0, "cart_count" to cartUnits()), "Removed from cart")
    }

    /** The full-size packs offered for the trial items sent ("cart_items"), with what is in the full-size cart. */
    private fun fullSizeList(body: JsonObject): JsonObject {
        val items = body.getAsJsonArray("cart_items")?.mapNotNull { product(it.asString)?.takeIf { p -> p.isTrial() } }.orEmpty()
        return obj("title" to "Get the full size", "total_count" to units(fullCart),
            "total" to fullCart.entries.sumOf { (id, q) -> product(id)!!.int("mrp") * q },
            "products" to array(items.map { p -> productJson(p).apply {
                addProperty("price", p.int("mrp")); addProperty("cart_quantity", fullCart[p.str("id")] ?: 0) } }))
    }

    // ---- black hour

    /** BlackHourProgressModel.Content: a gift unlocks at three shop items in the cart. */
    private fun blackHourProgress(): JsonObject {
        val n = minOf(units(shopCart), 3)
        return obj("bgColor" to "#000000", "giftIconSection" to obj(
            "title" to if (n >= 3) "Gift unlocked" else "Add ${3 - n} more to unlock a gift",
            "giftSelectedTotal" to n, "giftTotal" to 3, "textColor" to "#FFFFFF", "bgColor" to "#222222"),
            "giftPopupSection" to obj("ratio" to 1.0, "ctaDeeplink" to null), "giftPurchaseRows" to JsonArray())
    }

    /**
     * BlackFridayPopUpDetail.Content, on top of the product's variant answer: the shop path is also
     * read as ResponseProductDetail, the shop tab's choose-variant (shopElementChooseVariant).
     */
    private fun giftInfo(id: String): Answer {
        val p = product(id) ?: return fail(200, "DISPLAY_SNACK_BAR", "No such product")
        val inCart = if (p.isTrial()) p.str("id") in trialCart else shopUnits(p) > 0
        return ok(variants(id).json.getAsJsonObject("data").apply {
            addProperty("title", "A gift with ${p.str("name")}"); addProperty("title1", if (inCart) "In your cart" else "Add it to your cart")
            addProperty("cta", if (inCart) "View cart" else "Add to cart"); addProperty("product_image", image(p))
            addProperty("product_name", p.str("name")); addProperty("product_id", p.str("id")); addProperty("in_cart", inCart)
        })
    }
}

/** Starts the server on 127.0.0.1 at the port given (default 8089) until the process is stopped. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: 8089
    BackendServer(port).start()
    println("backend stand-in on http://127.0.0.1:$port/")
}
