/*
 * Part of the backend stand-in (see BackendServer.kt): the list of bucks vouchers on offer (the
 * vouchers of UserRoutes.kt, each with its code once redeemed).
 */
package backend

/** The vouchers on offer, paged as the feeds are. */
internal fun BackendServer.couponRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("GET", Regex("/discover_user/app/smytten_cash/vouchers")) { req ->
        ok(page(vouchers.map { voucher(it.first.first)!! }, req.arg("page")))
    },
)
