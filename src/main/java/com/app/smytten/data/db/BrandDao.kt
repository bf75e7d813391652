/*
 * Stores and searches one brand table, and each subclass fixes the table name while all share the
 * schema from createTable. toValues, toBrand and createTable name the same seven columns, so a
 * change to a column must touch all three.
 */
package com.app.smytten.data.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.app.smytten.data.model.BrandModel

/**
 * One brand table: rows keyed by the brand id, so a sync replaces what changed and keeps the rest.
 */
abstract class BrandDao(private val helper: SQLiteOpenHelper, private val table: String) {

    /** Brands whose name matches the LIKE [pattern] (e.g. "%ab%"), by name. */
    fun getBrands(pattern: String): List<BrandModel> =
        helper.readableDatabase.query(table, null, "name LIKE ?", arrayOf(pattern), null, null, "name")
            .use { c -> generateSequence { if (c.moveToNext()) c.toBrand() else null }.toList() }

    /**
     * Writes the list in one transaction, which commits only if the loop finishes without
     * throwing. An existing id is replaced, so a brand that appears twice keeps its last values.
     */
    fun insertBrands(list: List<BrandModel>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            list.forEach { db.insertWithOnConflict(table, null, it.toValues(), SQLiteDatabase.CONFLICT_REPLACE) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun BrandModel.toValues() = ContentValues().apply {
        put("id", id)
        put("name", name)
        put("icon", icon)
        put("status", status)
        put("offer_text", offer_text)
        put("subtitle", subtitle)
        put("brand_view", brand_view)
    }

    /**
     * Nullable integer columns are read through isNull so that a stored null reads back as null,
     * not 0, and brand_view reads true for any non-zero value.
     */
    private fun Cursor.toBrand() = BrandModel(
        getInt(getColumnIndexOrThrow("id")),
        text("name"), text("icon"),
        getColumnIndexOrThrow("status").let { if (isNull(it)) null else getInt(it) },
        text("offer_text"), text("subtitle"),
        getColumnIndexOrThrow("brand_view").let { if (isNull(it)) null else getInt(it) != 0 }
    )

    private fun Cursor.text(column: String) = getString(getColumnIndexOrThrow(column))

    companion object {
        val TABLES = listOf(ShopDao.TABLE, ProductDao.TABLE)

        // id is the INTEGER PRIMARY KEY, which is the key the replace-on-conflict insert matches.
        fun createTable(table: String) = "CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY, " +
            "name TEXT, icon TEXT, status INTEGER, offer_text TEXT, subtitle TEXT, brand_view INTEGER)"
    }
}
