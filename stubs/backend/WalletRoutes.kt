/*
 * Part of the backend stand-in (see BackendServer.kt): the endpoints of the wallet area's screens
 * (the wallet cashback screen's banners and guided steps, the products featured for bucks, and a
 * trial product's detail with its bundle and more products), computed from the server's state.
 */
package backend

internal fun BackendServer.walletRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("GET", Regex("/discover_user/app/users/featured_page")) { ok(walletPage(it.arg("page") ?: "wallet")) },
    BackendServer.Route("GET", Regex("/discover_item/app/products/referral_feature_items")) { ok(array(featured().map { featuredJson(it) })) },
    BackendServer.Route("GET", Regex("/discover_item/app/products/detail/(\\w+)")) { req ->
        product(req.groups[0])?.let { ok(trialDetail(it)) } ?: fail(404, "DISPLAY_SNACK_BAR", "No such product")
    },
)

/**
 * ResponseDiscoverProduct of a trial product: its bundle is its brand's kit (every product of the
 * brand, itself first), its more products the other trial products of its category.
 */
private fun BackendServer.trialDetail(p: com.google.gson.JsonObject) = productJson(p).apply {
    addProperty("id", p.int("id")); addProperty("title", p.str("name")); addProperty("sku_id", p.str("sku"))
    add("product_bundles", array(products.filter { it.int("brand_id") == p.int("brand_id") }.sortedBy { it != p }.map {
        obj("title" to it.str("name"), "brand_name" to brandName(it), "image" to image(it), "size" to it.str("size"))
    }))
    add("more_products", array(products.filter { it != p && it.isTrial() && it.int("category_id") == p.int("category_id") }.map { productJson(it) }))
}

/** Trial products in stock that the user's bucks can still pay for, cheapest first. */
private fun BackendServer.featured() =
    products.filter { it.isTrial() && it.int("stock") > 0 && bucks(it) <= bucksLeft() }.sortedBy { bucks(it) }

/** ResponseReferralItem.Items of a featured product. */
private fun BackendServer.featuredJson(p: com.google.gson.JsonObject) = obj(
    "id" to p.int("id"), "title" to p.str("name"), "sku_id" to p.str("sku"), "brand_name" to brandName(p),
    "full_image" to image(p), "size" to p.str("size"), "price" to bucks(p), "referral_point" to bucks(p),
    "inventory" to p.int("stock"), "in_cart" to (p.str("id") in user.rewardCart),
)

/**
 * ResponseWalletDetail.Content of a page ("trial" or "wallet"): a banner for the page, three
 * steps that count the user's bucks and the products they can redeem, and the trial products in
 * stock that are not yet in the trial cart.
 */
private fun BackendServer.walletPage(page: String) = obj(
    "banners" to array(listOf(obj("title" to "Your $page wallet", "image" to "http://127.0.0.1:$port/img/wallet-$page.png", "ratio" to 2.67))),
    "guided_steps" to array(listOf(
        "You have ${bucksLeft()} bucks" to "Earn more by referring friends",
        "Pick from ${featured().size} products" to "Each costs a tenth of its price in bucks",
        "Redeem at checkout" to "Your products ship with your next order",
    ).mapIndexed { i, (t, s) -> obj("icon" to "http://127.0.0.1:$port/img/step-${i + 1}.png", "htmlTitle" to t, "htmlSubtitle" to s) }),
    "trial_products" to array(products.filter { it.isTrial() && it.int("stock") > 0 && it.str("id") !in trialCart }.map { productJson(it) }),
)
