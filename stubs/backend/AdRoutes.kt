/*
 * Part of the backend stand-in (see BackendServer.kt): the ad server's feed (ShopApi/BaseApi
 * getAdContent, GET ad/feedacl). The shop home page (page=SHOP_HOME_PAGE) gets one ad popup, the
 * shop products in stock as a POPUP_SHOP_COLLECTION (ShopSnackbarCollectionNetworkModel); every
 * other page gets an empty feed.
 */
package backend

import com.google.gson.JsonArray

internal fun BackendServer.adRoutes(): List<BackendServer.Route> = listOf(
    BackendServer.Route("GET", Regex("/ad/feedacl")) { req ->
        if (req.arg("page") != "SHOP_HOME_PAGE") return@Route ok(JsonArray())
        val items = filtered(null, null, null, null, false).filter { it.int("stock") > 0 }.take(3)
        ok(array(listOf(obj("id" to "ad-popup", "type" to "POPUP_SHOP_COLLECTION", "data" to array(listOf(obj(
            "id" to "ad-popup", "adId" to "ad-popup", "name" to "Sponsored picks", "title" to "Sponsored picks",
            "callback" to obj("adId" to "ad-popup"), "items" to array(items.map { productJson(it) }),
        )))))))
    },
)
