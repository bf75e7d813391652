/*
 * Part of the backend stand-in (see BackendServer.kt): the trial product list (BaseApi
 * getTrialProductList, POST discover_item/app/products/list). Its page is the shared product list
 * (productList: the category, search or brand asked for, the filter sheet's picks, the sort and
 * the page, with the filter groups the app's filter sheet shows) and the layout it opens in.
 */
package backend

internal fun BackendServer.trialRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("POST", Regex("/discover_item/app/products/list")) { req ->
        ok(productList(req, true).apply { addProperty("grid_view", true) })
    },
)

