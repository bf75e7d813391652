/*
 * Part of the backend stand-in (see BackendServer.kt): the luxe section's endpoints. The luxe
 * brands are named in stubs/backend/luxe.json; their shop products of the catalogue are the luxe
 * products.
 */
package backend

import com.google.gson.JsonParser

/** The luxe feed (one COLLECTION row per luxe brand, its products as "detail", which the app draws as a luxe row), the luxe brands and a brand's products, paged. */
internal fun BackendServer.luxeRoutes(): List<BackendServer.Route> {
    val luxe = JsonParser.parseString(BackendServer::class.java.getResource("/backend/luxe.json")!!.readText()).asJsonObject
    val luxeBrands = luxe.getAsJsonArray("brands").map { id -> brands.first { it.int("id") == id.asInt } }
    fun items(brandId: Int) = filtered(null, null, brandId.toString(), null, false)
    return listOf(
        BackendServer.Route("GET", Regex("/discover_item/app/luxefront/feed")) { req ->
            ok(page(luxeBrands.map { b ->
                val id = "luxe-${b.int("id")}"
                obj("id" to id, "type" to "COLLECTION", "detail" to obj(
                    "id" to id, "adId" to "", "title" to b.str("name"), "explore_more" to "View all",
                    "data" to array(items(b.int("id")).map { productJson(it) }),
                ))
            }, req.arg("page")))
        },
        BackendServer.Route("GET", Regex("/discover_item/app/luxefront/brands")) { req ->
            val n = req.arg("page")?.toIntOrNull() ?: 0
            ok(array(luxeBrands.drop(n * 10).take(10).map { b ->
                obj("id" to b.int("id").toString(), "name" to b.str("name"), "subtitle" to "${items(b.int("id")).size} products",
                    "image" to "", "brand_description" to luxe.get("about").asString, "brand_view" to true)
            }))
        },
        BackendServer.Route("POST", Regex("/discover_item/app/luxefront/products")) { req ->
            val brand = luxeBrands.firstOrNull { it.int("id").toString() == req.arg("brand_id") || it.str("name") == req.arg("brand_name") }
            val all = brand?.let { items(it.int("id")) } ?: luxeBrands.flatMap { items(it.int("id")) }
            val n = req.body.getAsJsonObject("page")?.get("pageId")?.asString?.toIntOrNull() ?: 0
            ok(obj("title" to (brand?.str("name") ?: "Luxe"), "total_count" to all.size,
                // ResponseTrial.Contents reads its products as trial elements, whose rating is whole.
                "products" to array(all.drop(n * 10).take(10).map { p ->
                    productJson(p).apply { addProperty("rating", Math.round(p.get("rating").asFloat)) }
                })))
        },
    )
}
