package com.app.smytten.data.db

import android.database.sqlite.SQLiteOpenHelper

/** The shop brands (ShopRepository's brand sync and search). */
class ShopDao(helper: SQLiteOpenHelper) : BrandDao(helper, TABLE) {
    companion object {
        const val TABLE = "shop_brand"
    }
}
