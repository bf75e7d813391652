/*
 * Stands in for the user-screen endpoints of the app's API server (cart page, addresses,
 * checkout, profile update): part of the backend stand-in, answered from the server's state.
 */
package backend

import com.google.gson.JsonObject
import java.util.WeakHashMap

/** What these routes keep beyond BackendServer's own state: addresses, redeemed voucher codes. */
internal class UserState(val addresses: MutableList<JsonObject>) {
    val redeemed = LinkedHashMap<String, String>()
    /** The rewards (referral) cart: product ids bought with bucks. */
    val rewardCart = LinkedHashSet<String>()
}

/** The bucks vouchers on offer: id, title, cost in bucks, brand (store) id. */
internal val vouchers = listOf(Triple("V1", "Flat 100 off at Dewleaf", 100) to "11", Triple("V2", "Flat 300 off at Lunara", 300) to "13")

private val states = WeakHashMap<BackendServer, UserState>()

/** The pin codes the server knows: city, state and whether it delivers there. */
private val pinCodes = mapOf("560001" to Triple("Bengaluru", "Karnataka", true),
    "799001" to Triple("Agartala", "Tripura", false), "400001" to Triple("Mumbai", "Maharashtra", true))

/**
 * Seeded per server with two addresses, one in a served pin code and one outside. Kept here, not
 * in a user.json, as build/app/pom.xml puts only catalogue.json of stubs/backend on the class path.
 */
internal val BackendServer.user: UserState
    get() = synchronized(states) {
        states.getOrPut(this) {
            UserState(listOf("560001", "799001").mapIndexed { i, pin ->
                obj("id" to i + 1, "firstName" to "Asha", "lastName" to "Rao", "phone" to profile.str("phone"),
                    "pincode" to pin, "address_string" to "${12 + i} Lake Road", "address_type" to if (i == 0) "Home" else "Work",
                    "is_default" to (i == 0), "serviceable" to pinCodes.getValue(pin).third)
            }.toMutableList())
        }
    }

internal fun BackendServer.userRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("POST", Regex("/discover_user/app/cart/get")) { ok(cartPage()) },
    BackendServer.Route("GET", Regex("/discover_user/app/user-address")) { ok(array(user.addresses)) },
    BackendServer.Route("POST", Regex("/discover_user/app/user-address")) { saveAddress(it) },
    BackendServer.Route("DELETE", Regex("/discover_user/app/user-address/(\\d+)")) { req ->
        if (!user.addresses.removeIf { it.str("id") == req.groups[0] }) return@Route fail(404, "DISPLAY_SNACK_BAR", "No such address")
        ok(array(user.addresses), "Address deleted")
    },
    BackendServer.Route("PUT", Regex("/discover_user/app/user-address/update_default/(\\d+)")) { req ->
        if (user.addresses.none { it.str("id") == req.groups[0] }) return@Route fail(404, "DISPLAY_SNACK_BAR", "No such address")
        user.addresses.forEach { it.addProperty("is_default", it.str("id") == req.groups[0]) }
        ok(array(user.addresses), "Default address changed")
    },
    BackendServer.Route("GET", Regex("/discover_user/app/users/obtain_city_state_by_pincode")) { req ->
        pinCodes[req.arg("pincode")]?.let { (city, state) -> ok(obj("city" to city, "state" to state)) }
            ?: fail(400, "DISPLAY_SNACK_BAR", "We don't know the pin code ${req.arg("pincode")}")
    },
    BackendServer.Route("POST", Regex("/discover_user/cart/checkout")) { checkout(it) },
    BackendServer.Route("PUT", Regex("/discover_user/app/users/update_profile")) { updateProfile(it) },
    BackendServer.Route("GET", Regex("/discover_user/app/smytten_cash/voucherDetail/(\\w+)")) { req ->
        voucher(req.groups[0])?.let { ok(it) } ?: fail(404, "DISPLAY_SNACK_BAR", "No such voucher")
    },
    BackendServer.Route("POST", Regex("/discover_user/app/smytten_cash/voucher/redeem/(\\w+)")) { redeem(it.groups[0]) },
    BackendServer.Route("GET", Regex("/discover_user/app/smytten_cash/getEarnDetail/(\\w+)")) { ok(earnCard(it.groups[0])) },
    BackendServer.Route("GET", Regex("/discover_item/app/products/referral_detail/(\\w+)")) { req ->
        product(req.groups[0])?.let { ok(rewardJson(it)) } ?: fail(404, "DISPLAY_SNACK_BAR", "No such product")
    },
    BackendServer.Route("POST", Regex("/discover_user/app/users/add_referral_items")) { rewardAdd(it.arg("item_id")) },
    BackendServer.Route("DELETE", Regex("/discover_user/app/users/remove_referral_items/(\\w+)")) { req ->
        user.rewardCart -= req.groups[0]
        ok(obj("cart_item_count" to user.rewardCart.size), "Removed from cart")
    },
)

/** Bucks left: the profile's bucks less the vouchers redeemed and the rewards cart. */
internal fun BackendServer.bucksLeft() = profile.get("bucks").asInt -
    vouchers.filter { it.first.first in user.redeemed }.sumOf { it.first.third } - user.rewardCart.sumOf { bucks(product(it)!!) }

/** A product's price in bucks: a tenth of its MRP. */
internal fun bucks(p: JsonObject) = p.get("mrp").asInt / 10

/** ResponseDiscoverProduct of a product redeemable with bucks. */
internal fun BackendServer.rewardJson(p: JsonObject) = productJson(p).apply {
    addProperty("id", p.int("id")); addProperty("title", p.str("name")); addProperty("sku_id", p.str("sku"))
    addProperty("referral_point", bucks(p)); addProperty("cart_quantity", if (p.str("id") in user.rewardCart) 1 else 0)
    add("images", array(listOf(image(p), image(p).replace(".png", "-2.png")).map { com.google.gson.JsonPrimitive(it) }))
}

/**
 * Too few bucks: HTTP 422 with code 5 in the body, which the Call-based redeem screens open their
 * insufficient-balance sheet on, and the meta that the Flow-based calls map to InsufficientBucksException.
 */
private fun BackendServer.tooFewBucks(need: Int) = fail(422, "INSUFFICIENT_BUCKS", "You need $need bucks, you have ${bucksLeft()}")
    .apply { json.getAsJsonObject("response").addProperty("error", 5) }

/** Adds to the rewards cart when the bucks cover it. */
private fun BackendServer.rewardAdd(id: String?): BackendServer.Answer {
    val p = product(id) ?: return fail(404, "DISPLAY_SNACK_BAR", "No such product")
    if (p.str("id") !in user.rewardCart && bucksLeft() < bucks(p))
        return tooFewBucks(bucks(p))
    user.rewardCart += p.str("id")
    return ok(obj("cart_item_count" to user.rewardCart.size, "item_ids" to array(user.rewardCart.map { com.google.gson.JsonPrimitive(it.toInt()) })), "Added to cart")
}

/** ResponseReferralCoupon.ReferralCoupon, with its code once redeemed. */
internal fun BackendServer.voucher(id: String): JsonObject? {
    val (v, store) = vouchers.firstOrNull { it.first.first == id } ?: return null
    val code = user.redeemed[id]
    return obj("id" to id, "title" to v.second, "smytten_cash" to v.third, "store_id" to store, "type" to "3",
        "cta_text" to if (code == null) "Redeem for ${v.third}" else "Shop now", "cta_disabled" to false, "is_expired" to false,
        "is_redeemed" to (code != null), "voucher_code" to code, "redeem_subtitle" to code?.let { "Use code $it at checkout" },
        "expiry_date" to "31 Dec 2026")
}

/** Redeems a voucher when the bucks cover it; the answer carries its code. */
private fun BackendServer.redeem(id: String): BackendServer.Answer {
    val v = vouchers.firstOrNull { it.first.first == id }?.first ?: return fail(404, "DISPLAY_SNACK_BAR", "No such voucher")
    if (id !in user.redeemed) {
        if (bucksLeft() < v.third) return tooFewBucks(v.third)
        user.redeemed[id] = "${profile.str("invite_code")}-$id"
    }
    return ok(voucher(id)!!, "Voucher redeemed")
}

/** The earn card of trying products: progress is the trial cart against three trials. */
private fun BackendServer.earnCard(id: String) = obj(
    "id" to id, "title" to "Try 3 products", "subtitle" to "Earn 50 bucks", "smytten_cash" to 50, "cta_label" to "Try now",
    "current_progress" to minOf(trialCart.size, 3), "max_value" to 3, "is_expired" to false, "is_redeemed" to (trialCart.size >= 3),
    "type" to 1, "id1" to "trial",
)

/**
 * ResponseCart.Content: the trial and shop carts with their bill, summed from the state. A shop
 * line is one SKU, with its own size and price; its shade, where it has one, follows the name.
 */
private fun BackendServer.cartPage(): JsonObject {
    val shop = shopCart.map { (sku, q) -> skuJson(sku) to q }
    val trial = trialCart.keys.map { product(it)!! }
    val shopTotal = shop.sumOf { (p, q) -> p.int("price") * q }
    return obj(
        "shop_cart" to array(shop.map { (p, q) ->
            obj("id" to p.str("id"), "name" to p.str("name") + (p.get("color")?.let { " (${it.asString})" } ?: ""), "sku" to p.str("sku"), "brand_name" to brandName(p),
                "image" to image(p), "size" to p.str("size"), "mrp" to p.int("mrp"), "quantity" to q,
                "display_selling_price" to p.int("price"))
        }),
        "trial_cart" to array(trial.map { p ->
            obj("id" to p.int("id"), "title" to p.str("name"), "sku_id" to p.str("sku"), "brand_name" to brandName(p),
                "full_image" to image(p), "size" to p.str("size"), "mrp" to p.int("mrp"), "cart_quantity" to 1,
                "referral_point" to p.int("points"))
        }),
        "referral_cart" to array(user.rewardCart.map { product(it)!! }.map { p ->
            obj("id" to p.int("id"), "title" to p.str("name"), "sku_id" to p.str("sku"), "brand_name" to brandName(p),
                "full_image" to image(p), "size" to p.str("size"), "mrp" to p.int("mrp"), "cart_quantity" to 1, "referral_point" to bucks(p))
        }),
        "billing" to obj("shop_total" to shopTotal, "trial_points" to spent(), "total_payable" to shopTotal),
        "cashback" to 0, "is_verified" to true, "verified_code" to 0,
    )
}

/**
 * ResponseCartCheckout.Content for the chosen address: an order id and the amount to pay, or a
 * pin-code error when the address's pin code is not one the seed serves.
 */
private fun BackendServer.checkout(req: BackendServer.Request): BackendServer.Answer {
    val pincode = req.arg("pincode").orEmpty()
    val served = user.addresses.any { it.get("pincode").asString == pincode && it.get("serviceable").asBoolean }
    if (!served) return ok(obj("pincode_error" to obj("title" to "We don't deliver to $pincode yet",
        "subtitle" to "Please choose another address", "deeplink" to null)))
    val amount = shopCart.map { (sku, q) -> skuJson(sku).int("price") * q }.sum()
    return ok(obj("primary_id" to "ORD${System.nanoTime() % 100000}", "payable" to amount))
}

/**
 * Adds the sent address, or replaces the one with its id, keeping that one's default flag (the
 * first address is the default); it is served when its pin code is one the server delivers to.
 */
private fun BackendServer.saveAddress(req: BackendServer.Request): BackendServer.Answer {
    val old = user.addresses.indexOfFirst { it.str("id") == req.arg("id") }
    val address = req.body.deepCopy().apply {
        addProperty("id", if (old < 0) (user.addresses.maxOfOrNull { it.int("id") } ?: 0) + 1 else user.addresses[old].int("id"))
        addProperty("is_default", if (old < 0) user.addresses.isEmpty() else user.addresses[old].get("is_default").asBoolean)
        addProperty("serviceable", pinCodes[req.arg("pincode")]?.third == true)
    }
    if (old < 0) user.addresses += address else user.addresses[old] = address
    return ok(address, "Address saved")
}

/** Stores the fields sent on the profile, as the server would, and says so. */
private fun BackendServer.updateProfile(req: BackendServer.Request): BackendServer.Answer {
    listOf("name", "email", "pincode", "gender").forEach { k -> req.arg(k)?.let { profile.addProperty(k, it) } }
    return ok(userJson(), "Profile updated")
}
