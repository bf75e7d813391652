/*
 * Gives each kind of shop front section a numeric id and a string name; getName supplies the name
 * that String.getShopFrontType compares against to turn a name back into its id.
 */
package com.app.smytten.enums

/**
 * id is the numeric code; a non-null type replaces the constant name in getName, and since no
 * constant here passes one, STORE.getName() gives "STORE".
 */
enum class ShopFrontType(var id:Int,var type:String?=null) {
    STORE(1),
    SUPER_STORE(2),
    AD_CONTENT_1(3),
    MAGIC_CARD(4),
    APP_VIDEO(5),
    FEATURED_BANNER(6),
    PRODUCT_COLLECTION(7),
    COLLECTION(8),
    FEATURED_BRAND(9),
    FEATURED_COLLECTION(10),
    CATEGORY_COLLECTION(11),
    DISCOVERABLE(12),
    INGREDIENT(13),
    CUSTOMER_REVIEW(14),
    PRODUCT_GRID(15),
    VIDEO_COLLECTION(16),
    DEAL_OF_THE_DAY(17),
    FAQ_BANNER(18),
    REFER_EARN(19),
    SMYTTEN_CASH_REWARD(20),
    FEEDBACK(21),
    PRODUCT_LIST(22),
    USER_TRIED_PRODUCTS(23),
    TRIED_COLLECTION(24),
    PRODUCT_GRIDS(25),
    SURVEY(26),
    SUBCATEGORY_GRID_1(27),
    HEADER(28),
    BANNER_AD(29),
    PRODUCT_COLLECTION_SMALL(30),
    POPUP_HEADER(51),
    TRIAL_COLLECTION(53),
    SHOP_COLLECTION(54),
    TRIAL_PRODUCT(55),
    SHOP_PRODUCT(56),
    SHOP_COLLECTION_GRID(57),
    POPUP_SHOP_COLLECTION(58),
    POPUP_BANNER(59),
    TRENDING_BRANDS(60),

    /**
     * Id 0 is the same value getShopFrontType returns for an unknown name.
     */
    EXTRA(0);


    fun getName() : String {
        return if (type!=null)
            type as String
        else this.name
    }
}
