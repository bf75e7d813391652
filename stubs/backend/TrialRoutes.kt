/*
 * Part of the backend stand-in (see BackendServer.kt): the trial product list (BaseApi
 * getTrialProductList, POST discover_item/app/products/list). Its page is the shared product list
 * (productList: the category, search or brand asked for, the filter sheet's picks, the sort and
 * the page) with the filter groups the app's filter sheet shows and the layout it opens in.
 */
package backend

import com.google.gson.JsonObject

internal fun BackendServer.trialRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("POST", Regex("/discover_item/app/products/list")) { req ->
        val listed = filtered(req.arg("search") ?: req.arg("keyword"), req.arg("category_id"),
            req.arg("store_id") ?: req.arg("brand_id"), req.arg("brand_name"), true)
        ok(productList(req, true).apply { add("filters", filterGroups(listed)); addProperty("grid_view", true) })
    },
)

/**
 * The filter sheet's groups (FilterMenu: type, title and options of id, name and count) over the
 * products [listed] before any pick: their brands and categories. The titles, lower-cased, are the
 * keys the picks come back under ("brand", "category"), which productList reads.
 */
internal fun BackendServer.filterGroups(listed: List<JsonObject>) =
    array(listOf("Brand" to "brand_id", "Category" to "category_id").mapIndexed { i, (title, field) ->
        obj("type" to i + 1, "title" to title, "data" to array(listed.groupBy { it.int(field) }.map { (id, items) ->
            obj("id" to id.toString(), "name" to if (i == 0) brandName(items[0]) else categoryName(items[0]), "count" to items.size)
        }))
    })
