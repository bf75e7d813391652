package com.app.smytten.enums

/**
 * Ids share a numeric range with DeeplinkAndNotification but not their meanings below 14. Here 1
 * is a shop store and 2 a trial brand, while there 1 is a trial brand and 2 a trial product
 * detail. Read a raw id only with the enum it came from.
 */
enum class MagicCardType(var id: Int=-1) {
    NOTHING(0),
    OPEN_SHOP_STORE_1(1),                //open shop store
    OPEN_TRIAL_BRAND_2(2),                 //Open trial brand page
    OPEN_URL_3(3),
    OPEN_SHOP_PRODUCT_DETAIL_4(4),         //open shop product detail
    OPEN_REFER_FRIEND_5(5),                //Open refer friend section
    OPEN_SUPER_STORE_DETAIL_6(6),         //open Super store
    MOVE_TO_SHOPFRONT_7(7),
    MOVE_SHOPFRONT_BY_MENU_8(8),
    ADD_TRIAL_TO_CART_9(9),              //Add trial to cart
    ADD_SHOP_TO_CART_10(10),             //Add shop to cart
    PLAY_VIDEO_11(11),
    OPEN_SHOP_PRODUCT_DETAIL_12(12),     //Open shop product detail page
    OPEN_TRIAL_PRODUCT_DETAIL_13(13),      //Open trial product detail
    OPEN_ANCHOR_BRAND_14(14),              //Open anchor brand page
    OPEN_TRIAL_COLLECTION_15(15),            //Open trial collection
    OPEN_REFERRAL_EARN_FAQ_16(16),          //Open refer and earn faq
    OPEN_REFERRAL_REDEEM_FAQ_17(17),         //Open refer and redeem faq
    OPEN_REFERRAL_EARN_PAGE_18(18),           //Open refer and earn page
    OPEN_REFERRAL_REDEEM_PAGE_19(19),           //Open refer and redeem page
    /**
     * 20 has no entry here, and 24 exists only in this enum.
     */
    MOVE_TO_TRIALFRONT_21(21),
    OPEN_QUIZ_22(22),
    OPEN_CART_23(23),                      //opening cart
    SURPRISE_ME_24(24),
    OPEN_VOUCHER_LIST_25(25),
    OPEN_TRIAL_CATEGORY_26(26),
    OPEN_SHOP_CATEGORY_27(27),
    OPEN_URL_28(28),
    OPEN_EARN_CARD_DETAIL_29(29),           //Open Earn card detail
    OPEN_DISCOUNT_VOUCHER_DETAIL_30(30),
    FEEDBACK_LIST_32(32),
    DETAILED_FEEDBACK_33(33),
    SEARCH_34(34),
    SHARE_REFERRAL_35(35),
    SMYTTEN_BUCKS_36(36),
    BLACK_FRIDAY_STORE_37(37),
    BUCKS_DETAIL_38(38),
    TRIAL_ALL_CATEGORY_39(39),
    SHOP_ALL_CATEGORY_40(40),
    TRIAL_ALL_BRAND_41(41),
    SHOP_ALL_BRAND_42(42),
    BLACK_FRIDAY_SPIN_43(43),
    OPEN_TRIAL_OFFER_DETAIL_44(44),
    OPEN_SHOP_OFFER_DETAIL_45(45),
    OPEN_SHOP_COLLECTION_46(46),
    PLAY_VIDEO_47(47),
    OPEN_URL_CHROME_48(48),
    REFERRAL_HISTORY_49(49),
    LUXE_50(50),
    OPEN_URL_BOTTOMSHEET_51(51),
    COLLECTION_52(52),
    FULLSIZE_LIST_53(53),
    CUSTOM_54(54),
    REWARD_COLLECTION_55(55),
    LUXE_BRANDS_101(101),
    LUXE_PDV_102(102),
    LUXE_COLLECTION_103(103),

    ;

        companion object {
            /**
             * Same lookup as DeeplinkAndNotification.getNames: null, 0 or an unknown id returns
             * NOTHING.
             */
            fun getNames(integer: Int?): MagicCardType {
                for (e in values()) {
                    val i = e.id
                    if (integer != null && i == integer) {
                        return e
                    }
                }
                return NOTHING
            }
        }
}
