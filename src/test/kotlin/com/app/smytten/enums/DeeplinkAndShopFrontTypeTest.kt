/*
 * Checks that DeeplinkAndNotification builds each link by putting its arguments under fixed query
 * keys, and that getNames maps a number back to its constant. It also checks that
 * String.getShopFrontType finds a row type only by its exact, case-sensitive name and answers 0
 * when the name is unknown.
 */
package com.app.smytten.enums

import org.junit.Assert.assertEquals
import org.junit.Test

/** Deeplinks the feeds build for rows without one, and the shop-front row types by name. */
class DeeplinkAndShopFrontTypeTest {

    @Test
    fun deeplinksCarryTheirIds() {
        // The string arguments after the boolean go to id, title, cid, scid, coid and brand_id in
        // that order. Swapping two of them still compiles, so only this check catches it.
        assertEquals(
            "https://smytten.com/?type=26&id=5&title=Serums&cid=1&scid=2&coid=3&brand_id=9",
            DeeplinkAndNotification.getTrialCollectionByCategoryId(true, "5", "Serums", "1", "2", "3", "9")
        )
        assertEquals(
            "https://smytten.com/?type=14&store_id=11&shopfront_id=2&title=Dewleaf",
            DeeplinkAndNotification.getShopAnchorBrandLink(true, "Dewleaf", "11", "2")
        )
        // getMagicDeeplink form-encodes each id: the space in "a b" becomes +, "&" becomes %26,
        // and the null second id becomes an empty value.
        assertEquals(
            "https://smytten.com?magicType=3&id1=a+b&id2=&id3=%26",
            DeeplinkAndNotification.getMagicDeeplink(3, "a b", null, "&")
        )
        assertEquals(DeeplinkAndNotification.OPEN_SHOP_CATEGORY_27, DeeplinkAndNotification.getNames(27))
    }

    @Test
    fun shopFrontTypeByExactName() {
        assertEquals(25, "PRODUCT_GRIDS".getShopFrontType())
        assertEquals(60, "TRENDING_BRANDS".getShopFrontType())
        // Lower case does not match, so the lookup does not fold case and answers its not-found
        // value.
        assertEquals(0, "product_grids".getShopFrontType())
    }
}
