/*
 * Part of the backend stand-in (see BackendServer.kt): custom banner pages. A banner id names a
 * category of the catalogue; its page is that category's shop products, one collection row per
 * brand, under a header and a footer that carry the category's name.
 */
package backend

/** GET app/custom_banner?banner_type=<id>&page=n: ResponseCustomBanner, paged as the feeds are. */
internal fun BackendServer.customBannerRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("GET", Regex("/discover_item/app/custom_banner")) { req ->
        val category = categories.firstOrNull { it.int("id").toString() == req.arg("banner_type") }
            ?: return@Route fail(200, "DISPLAY_SNACK_BAR", "No such banner")
        val id = category.int("id").toString()
        val rows = brands.mapNotNull { b ->
            filtered(null, id, b.int("id").toString(), null, false).takeIf { it.isNotEmpty() }
                ?.let { shopCollection("banner-$id-${b.int("id")}", b.str("name"), it) }
        }
        fun banner(part: String) = obj("id" to "$id-$part", "title" to "${category.str("name")} $part", "image" to "", "ratio" to 2.0)
        ok(obj("bg_color" to "#FFF4E8", "header" to banner("header"), "footer" to banner("footer"),
            "data" to page(rows, req.arg("page"))))
    },
)
