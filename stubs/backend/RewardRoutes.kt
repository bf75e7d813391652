/*
 * Stands in for the rewards endpoints of the app's API server (reward front feed, reward
 * products, the referral cart, ways to earn, the refer-friend texts): part of the backend
 * stand-in, answered from the server's state.
 */
package backend

import com.google.gson.JsonObject

/** The referral cart is the rewards cart the user routes keep (UserRoutes.kt). */
internal val BackendServer.referralCart: LinkedHashSet<String>
    get() = user.rewardCart

internal fun BackendServer.rewardRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("GET", Regex("/discover_item/app/rewardfront/feed")) { ok(page(rewardRows(), it.arg("page"))) },
    BackendServer.Route("GET", Regex("/discover_item/app/rewardfront/ad")) { ok(com.google.gson.JsonArray()) },
    BackendServer.Route("POST", Regex("/discover_item/app/rewardfront/products")) { ok(rewardProducts(it)) },
    BackendServer.Route("GET", Regex("/discover_user/app/users/get_referral_items_info")) { ok(referralInfo()) },
    // adding and removing are the user routes' (UserRoutes.kt), which charge the bucks
    BackendServer.Route("GET", Regex("/discover_user/app/smytten_cash/v1/getEarnList")) { ok(earnSections()) },
    BackendServer.Route("GET", Regex("/discover_user/app/smytten_cash/get_referral_detail/v2")) { ok(referralDetail()) },
    BackendServer.Route("GET", Regex("/research/eligibilityv2")) {
        ok(array(listOf(obj("type" to "SURVEY", "priority" to 1, "data" to obj("id" to "survey", "title" to "Answer a survey",
            "subtitle" to "Earn 20 bucks", "cta" to "Start", "deeplink" to "http://127.0.0.1:$port/survey")))))
    },
)

/** ResponseReferralCart.Content: what the referral cart holds. */
private fun BackendServer.referralInfo() =
    obj("cart_item_count" to referralCart.size, "item_ids" to array(referralCart.map { gson.toJsonTree(it.toInt()) }))

/** A trial product as a reward, priced in bucks as the user routes charge it; CART once in the referral cart. */
private fun BackendServer.rewardRowJson(p: JsonObject) = productJson(p).apply {
    addProperty("bucks", bucks(p))
    addProperty("status", if (p.str("id") in referralCart) "CART" else "")
}

/** The vouchers row (with the codes of those redeemed), then one reward carousel per category. */
private fun BackendServer.rewardRows(): List<JsonObject> {
    val voucherRow = obj("id" to "vouchers", "type" to "VOUCHER", "detail" to obj("id" to "vouchers", "title" to "Vouchers",
        "data" to array(vouchers.map { (v, _) ->
            voucher(v.first)!!.apply { addProperty("subtitle", "Worth ${v.third} bucks"); addProperty("question", "Redeem ${v.second}?") }
        })))
    return listOf(voucherRow) + categories.mapNotNull { c ->
        val items = filtered(null, c.int("id").toString(), null, null, true).takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        obj("id" to "reward-${c.int("id")}", "type" to "COLLECTION_REGULAR", "data" to array(listOf(obj(
            "id" to "reward-${c.int("id")}", "title" to "Redeem ${c.str("name")}", "explore_more" to "View all",
            "input_type" to "category", "data" to array(items.map { rewardRowJson(it) }),
        ))))
    }
}

/**
 * ResponseReferralItem.Content2: reward products of a category ("subcategory_id", or the "id" of a
 * reward carousel), brand filters and sort, two a page; the first page also carries the chips,
 * the filter menu and the sort options.
 */
private fun BackendServer.rewardProducts(req: BackendServer.Request): JsonObject {
    val category = req.arg("subcategory_id") ?: req.arg("id")?.removePrefix("reward-")
    val brandsPicked = req.body.getAsJsonObject("filters")?.getAsJsonArray("brand")?.map { it.asString }.orEmpty()
    val all = filtered(null, category, null, null, true)
        .filter { brandsPicked.isEmpty() || it.int("brand_id").toString() in brandsPicked }
        .let { l -> when (req.arg("sort_by")) {
            "1" -> l.sortedBy { bucks(it) }
            "2" -> l.sortedByDescending { bucks(it) }
            else -> l
        } }
    val page = req.body.getAsJsonObject("page")?.get("page_id")?.asString?.toIntOrNull() ?: 0
    val trial = products.filter { it.isTrial() }
    return obj(
        "items" to array(all.drop(page * 2).take(2).map { p ->
            obj("id" to p.str("id"), "title" to p.str("name"), "category" to categoryName(p), "size" to p.str("size"),
                "sample_image" to image(p), "sku_id" to p.str("sku"), "brand_name" to brandName(p), "price" to bucks(p),
                "inventory" to p.int("stock"), "referral_point" to bucks(p),
                "status" to if (p.str("id") in referralCart) "CART" else "")
        }),
        "title" to (categories.firstOrNull { it.int("id").toString() == category }?.str("name") ?: "Rewards"),
        "sub_category" to array(categories.filter { c -> trial.any { it.int("category_id") == c.int("id") } }
            .map { obj("id" to it.int("id"), "name" to it.str("name")) }),
        "filters" to array(listOf(obj("type" to 1, "title" to "brand", "data" to array(brands.filter { b -> trial.any { it.int("brand_id") == b.int("id") } }
            .map { b -> obj("id" to b.int("id").toString(), "name" to b.str("name"), "count" to trial.count { it.int("brand_id") == b.int("id") }) })))),
        "sort" to array(listOf("Bucks: low to high", "Bucks: high to low").mapIndexed { i, n -> obj("id" to i + 1, "name" to n) }),
    )
}

/** Ways to earn: refer a friend, and try three products (progress from the trial cart). */
private fun BackendServer.earnSections() = array(listOf(
    obj("type" to "REFER_EARN", "priority" to 0, "data" to obj("id" to "refer", "title" to "Refer a friend",
        "subtitle" to "Earn 100 bucks a friend", "desc" to "Invite with code ${profile.str("invite_code")}", "view_detail" to "Invite")),
    obj("type" to "SMYTTEN_CASH_REWARD", "priority" to 1, "data" to obj("id" to "trial", "title" to "Try 3 products",
        "subtitle" to "${minOf(trialCart.size, 3)} of 3 tried", "desc" to "Earn 50 bucks", "view_detail" to "Details")),
))

/** The user's invite, the same text on every channel, with the user's invite code. */
internal fun BackendServer.inviteTexts() = "Join me with code ${profile.str("invite_code")}".let { t ->
    arrayOf("share_text" to t, "share_whatsapp" to t, "share_sms" to t, "share_telegram" to t)
}

/** ReferralContactDetail: the refer-friend screens' texts; no invite is pending, as the app reports none here. */
private fun BackendServer.referralDetail() = obj("referral_detail_basic_info" to obj("title" to "Invite friends", *inviteTexts(),
    "contact_pending_invite_text" to "Invite", "contact_invited_text" to "Invited"))
