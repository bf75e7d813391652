package com.app.smytten.data.db

import android.database.sqlite.SQLiteOpenHelper

/** The trial brands (ProductRepository's brand sync, ShopRepository's search of them). */
class ProductDao(helper: SQLiteOpenHelper) : BrandDao(helper, TABLE) {
    companion object {
        const val TABLE = "product_brand"
    }
}
