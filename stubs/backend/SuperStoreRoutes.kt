/*
 * Part of the backend stand-in (see BackendServer.kt): super stores. A super store id names a
 * category of the catalogue; its stores are the brands with shop products in it, each a magic
 * card that opens the brand's store.
 */
package backend

/** GET superstore/{id}: ResponseSuperStore, whose content the screen reads as title, subtitle, image and stores. */
internal fun BackendServer.superStoreRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("GET", Regex("/shop_item/api/superstore/(\\d+)")) { req ->
        val category = categories.firstOrNull { it.int("id").toString() == req.groups[0] }
            ?: return@Route fail(200, "DISPLAY_SNACK_BAR", "No such store")
        val stores = brands.mapNotNull { b ->
            val items = filtered(null, category.int("id").toString(), b.int("id").toString(), null, false)
            if (items.isEmpty()) null
            // magic type 1 opens a shop store, id1 being the store
            else obj("type" to 1, "id1" to b.int("id").toString(), "title" to b.str("name"),
                "subtitle" to "${items.size} products", "cta" to "Shop now", "image" to "")
        }
        ok(obj("title" to "${category.str("name")} store", "subtitle" to "${stores.size} brands", "image" to "", "stores" to array(stores)))
    },
)
