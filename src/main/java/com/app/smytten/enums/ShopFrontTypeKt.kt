/*
 * Maps a shop front name string to its numeric ShopFrontType id by comparing it with each
 * constant's getName() in turn. Every constant except EXTRA has a branch, so a new constant needs
 * a branch added here or its name falls through to 0.
 */
package com.app.smytten.enums

/**
 * The match is exact and case-sensitive, since when compares with String equality; while type is
 * null, "store" gives 0 and "STORE" gives 1.
 */
fun String.getShopFrontType(): Int {
    // Branch conditions are evaluated top to bottom and the first equal name wins, so their order
    // only matters if two constants report the same name; a string matching none returns 0, the
    // same id as EXTRA.
    return when(this){
        ShopFrontType.STORE.getName() -> ShopFrontType.STORE.id
        ShopFrontType.SUPER_STORE.getName() -> ShopFrontType.SUPER_STORE.id
        ShopFrontType.AD_CONTENT_1.getName() -> ShopFrontType.AD_CONTENT_1.id
        ShopFrontType.MAGIC_CARD.getName() -> ShopFrontType.MAGIC_CARD.id
        ShopFrontType.APP_VIDEO.getName() -> ShopFrontType.APP_VIDEO.id
        ShopFrontType.FEATURED_BANNER.getName() -> ShopFrontType.FEATURED_BANNER.id
        ShopFrontType.PRODUCT_COLLECTION.getName() -> ShopFrontType.PRODUCT_COLLECTION.id
        ShopFrontType.COLLECTION.getName()  -> ShopFrontType.COLLECTION.id
        ShopFrontType.FEATURED_BRAND.getName()  -> ShopFrontType.FEATURED_BRAND.id
        ShopFrontType.FEATURED_COLLECTION.getName()  -> ShopFrontType.FEATURED_COLLECTION.id
        ShopFrontType.CATEGORY_COLLECTION.getName()  -> ShopFrontType.CATEGORY_COLLECTION.id
        ShopFrontType.DISCOVERABLE.getName()  -> ShopFrontType.DISCOVERABLE.id
        // Branches need not follow id order: VIDEO_COLLECTION (16) sits here between DISCOVERABLE
        // (12) and INGREDIENT (13).
        ShopFrontType.VIDEO_COLLECTION.getName()  -> ShopFrontType.VIDEO_COLLECTION.id
        ShopFrontType.INGREDIENT.getName() -> ShopFrontType.INGREDIENT.id
        ShopFrontType.CUSTOMER_REVIEW.getName() -> ShopFrontType.CUSTOMER_REVIEW.id
        ShopFrontType.PRODUCT_GRID.getName() -> ShopFrontType.PRODUCT_GRID.id
        ShopFrontType.PRODUCT_GRIDS.getName() -> ShopFrontType.PRODUCT_GRIDS.id
        ShopFrontType.SURVEY.getName() -> ShopFrontType.SURVEY.id
        ShopFrontType.SUBCATEGORY_GRID_1.getName() -> ShopFrontType.SUBCATEGORY_GRID_1.id
        ShopFrontType.DEAL_OF_THE_DAY.getName() -> ShopFrontType.DEAL_OF_THE_DAY.id
        ShopFrontType.FAQ_BANNER.getName() -> ShopFrontType.FAQ_BANNER.id
        ShopFrontType.REFER_EARN.getName() -> ShopFrontType.REFER_EARN.id
        ShopFrontType.PRODUCT_LIST.getName() -> ShopFrontType.PRODUCT_LIST.id
        ShopFrontType.USER_TRIED_PRODUCTS.getName() -> ShopFrontType.USER_TRIED_PRODUCTS.id
        ShopFrontType.TRIED_COLLECTION.getName() -> ShopFrontType.TRIED_COLLECTION.id
        ShopFrontType.SMYTTEN_CASH_REWARD.getName() -> ShopFrontType.SMYTTEN_CASH_REWARD.id
        // Ids are not contiguous: they run 1 to 30, then 51, then 53 to 60, so "POPUP_HEADER"
        // returns 51.
        ShopFrontType.POPUP_HEADER.getName() -> ShopFrontType.POPUP_HEADER.id
        ShopFrontType.PRODUCT_COLLECTION_SMALL.getName() -> ShopFrontType.PRODUCT_COLLECTION_SMALL.id
        ShopFrontType.POPUP_SHOP_COLLECTION.getName() -> ShopFrontType.POPUP_SHOP_COLLECTION.id
        ShopFrontType.HEADER.getName() -> ShopFrontType.HEADER.id
        ShopFrontType.TRIAL_COLLECTION.getName() -> ShopFrontType.TRIAL_COLLECTION.id
        ShopFrontType.SHOP_COLLECTION.getName() -> ShopFrontType.SHOP_COLLECTION.id
        ShopFrontType.TRIAL_PRODUCT.getName() -> ShopFrontType.TRIAL_PRODUCT.id
        ShopFrontType.SHOP_PRODUCT.getName() -> ShopFrontType.SHOP_PRODUCT.id
        ShopFrontType.SHOP_COLLECTION_GRID.getName() -> ShopFrontType.SHOP_COLLECTION_GRID.id
        ShopFrontType.FEEDBACK.getName() -> ShopFrontType.FEEDBACK.id
        ShopFrontType.BANNER_AD.getName() -> ShopFrontType.BANNER_AD.id
        ShopFrontType.POPUP_BANNER.getName() -> ShopFrontType.POPUP_BANNER.id
        // This is the last named branch; "EXTRA" itself has no branch and reaches the else value
        // 0.
        ShopFrontType.TRENDING_BRANDS.getName() -> ShopFrontType.TRENDING_BRANDS.id
        else -> 0
    }
}
