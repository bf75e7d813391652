package com.app.smytten.enums

import com.app.smytten.extra.urlEncode

/**
 * Each entry's id is the numeric deeplink or notification type, repeated as the name's suffix. The
 * id is a var, so reassigning it changes what getNames matches.
 */
enum class DeeplinkAndNotification(var id:Int=-1) {
    NOTHING(0),
    OPEN_TRIAL_BRAND_1(1),                //Open trial brand page
    OPEN_TRIAL_PRODUCT_DETAIL_2(2),        //Open product detail page
    OPEN_SHOP_STORE_3(3),                 //open shop store
    OPEN_SHOP_PRODUCT_DETAIL_4(4),         //open shop product detail
    MOVE_TO_SHOPFRONT_5(5),
    OPEN_SUPER_STORE_DETAIL_6(6),         //open Super store
    MOVE_SHOPFRONT_BY_MENU_7(7),
    OPEN_FULLSIZE_PRODUCT_DETAIL_8(8),    // open full size product detail page
    OPEN_PENDING_ORDERS_9(9),             //Open pending orders
    OPEN_REFER_FRIEND_10(10),              //Open refer friend section
    OPEN_ORDER_HISTORY_11(11),
    OPEN_ORDER_DETAIL_12(12),             //open Order detail
    OPEN_SHOP_ORDER_ITEM_DETAIL_13(13), //Open order detail Item section
    OPEN_ANCHOR_BRAND_14(14),              //Open anchor brand page
    OPEN_TRIAL_COLLECTION_15(15),            //Open trial collection
    OPEN_REFERRAL_EARN_FAQ_16(16),          //Open refer and earn faq
    OPEN_REFERRAL_REDEEM_FAQ_17(17),         //Open refer and redeem faq
    OPEN_REFERRAL_EARN_PAGE_18(18),           //Open refer and earn page
    OPEN_REFERRAL_REDEEM_PAGE_19(19),           //Open refer and redeem page
    SILENT_20(20),                          //Silent notification
    MOVE_TRIAL_FRONT_21(21),
    OPEN_QUIZ_22(22),
    OPEN_CART_23(23),                      //opening cart
    /**
     * No entry has id 24, so a type of 24 resolves to NOTHING.
     */
    OPEN_VOUCHER_LIST_25(25),
    OPEN_TRIAL_CATEGORY_26(26),
    OPEN_SHOP_CATEGORY_27(27),
    OPEN_URL_28(28),
    OPEN_EARN_CARD_DETAIL_29(29),           //Open Earn card detail
    OPEN_DISCOUNT_VOUCHER_DETAIL_30(30),
    OPEN_PENDING_TO_CONFIRM_ORDER_31(31),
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
             * Scans entries in declaration order. A null or unknown id returns NOTHING, and so
             * does 0, which is NOTHING's own id.
             */
            fun getNames(integer: Int?): DeeplinkAndNotification {
                for (e in values()) {
                    val i = e.id
                    if (integer != null && i == integer) {
                        return e
                    }
                }
                return NOTHING
            }

            fun getShopAnchorBrandLink(
                anchor: Boolean,
                title: String,
                storeId: String,
                shopfrontId: String
            ): String {
                // 14 and 3 are the ids of OPEN_ANCHOR_BRAND_14 and OPEN_SHOP_STORE_3. The title
                // is encoded; the other arguments are appended as given.
                return "https://smytten.com/?type=" + (if (anchor) "14" else "3") + "&store_id=" + storeId + "&shopfront_id=" + shopfrontId + "&title=" + title.urlEncode()
            }

            fun getShopSuperStore(
                title: String,
                storeId: String,
                shopfrontId: String
            ): String {
                // 6 is OPEN_SUPER_STORE_DETAIL_6, and storeId is sent under super_store_id.
                return "https://smytten.com/?type=" + "6" + "&super_store_id=" + storeId + "&shopfront_id=" + shopfrontId + "&title=" + title.urlEncode()
            }


            fun getTrialCollection(
                id: String,
                title: String,
                storeId: String,
                section: String,
                trialfrontId: String = ""
            ): String {
                // With the default trialfrontId the URL ends in "&trialfront_id=" with an empty
                // value.
                return "https://smytten.com/?type=" + "15" + "&id=" + id + "&section=" + section.urlEncode() + "&title=" + title.urlEncode() + "&store_id=" + storeId + "&trialfront_id=" + trialfrontId
            }

            fun getTrialCollectionByCategoryId(
                isTrial: Boolean, id: String, title: String, categoryId: String, subCategoryId: String, collectionId: String, storeId: String
            ): String {
                // 26 and 27 are OPEN_TRIAL_CATEGORY_26 and OPEN_SHOP_CATEGORY_27. Example: isTrial
                // false, id "5", title "X", ids "1", "2", "3", storeId "9" gives
                // type=27&id=5&title=X&cid=1&scid=2&coid=3&brand_id=9.
                val type = (if (isTrial) "26" else "27") + "&id=" + id + "&title=" + title.urlEncode() + "&cid=" + categoryId + "&scid=" + subCategoryId + "&coid=" + collectionId+"&brand_id="+storeId
                return "https://smytten.com/?type=" + type
            }

            fun getMagicDeeplink(magicType:Int?,id1: String?,id2: String?,id3: String?): String {
                val id1Enc = id1.urlEncode()
                val id2Enc = id2.urlEncode()
                val id3Enc = id3.urlEncode()
                // Here all three ids go through urlEncode. A null magicType
                // is written as the text "null".
                return "https://smytten.com?magicType=" + magicType + "&id1=" + id1Enc + "&id2=" + id2Enc + "&id3=" + id3Enc
            }
        }
}
