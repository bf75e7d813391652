package com.app.smytten.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database: the shop and trial brand lists the brand search reads. Written on
 * SQLiteOpenHelper because Room's annotation processor does not run in this build; the DAOs keep
 * Room's shape (properties of the database).
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context.applicationContext, NAME, null, VERSION) {

    val shopDao = ShopDao(this)
    val productDao = ProductDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        BrandDao.TABLES.forEach { db.execSQL(BrandDao.createTable(it)) }
    }

    /** Brand lists are a cache of the server's: an upgrade drops them and the next sync refills. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        BrandDao.TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        onCreate(db)
    }

    companion object {
        private const val NAME = "app.db"
        private const val VERSION = 1
    }
}
