package database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.radio.Entity

/**
 * The app's SQLite database: stations (radio_sources), their genres (radio_genres) and the app's
 * own key/value preferences (preferences). Every value is read back as a String.
 */
class Database(context: Context) : SQLiteOpenHelper(context, "radio.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE radio_sources (id_radio_source INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, " +
                "url_lq TEXT, url_hq TEXT, website TEXT, description TEXT, news TEXT, news_link TEXT, " +
                "listening_position INTEGER, favourite INTEGER, recommended INTEGER, recommended_position INTEGER, " +
                "is_own INTEGER, favourite_order INTEGER, uuid TEXT, has_logo INTEGER, is_ad_free INTEGER, " +
                "is_hide_stream INTEGER, is_approved INTEGER, is_recommendable INTEGER, date_last_updated TEXT)")
        db.execSQL("CREATE TABLE radio_genres (id_radio_source INTEGER, id_genre INTEGER, name TEXT)")
        db.execSQL("CREATE TABLE preferences (pref_key TEXT PRIMARY KEY, pref_value TEXT)")
        // The buffer size the settings screen calls its default (5000 ms).
        db.execSQL("INSERT INTO preferences (pref_key, pref_value) VALUES (?, ?)", arrayOf("key_buffer_size", "5000"))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Inserts a new entity (source id 0, which then gets the new row's id) or updates its row. */
    fun save(entity: Entity) {
        val values = entity.toContentValues()
        if (entity.sourceId == 0) {
            entity.sourceId = writableDatabase.insert(entity.tableName, null, values).toInt()
        } else {
            writableDatabase.update(entity.tableName, values, entity.idColumn + " = ?", arrayOf(entity.sourceId.toString()))
        }
    }

    /** The stored row of the entity, column name to value; empty when there is no such row. */
    fun fetchValues(entity: Entity): HashMap<String, String?> {
        val rows = query(false, entity.tableName, entity.idColumn + " = ?", arrayOf(entity.sourceId.toString()), null)
        return if (rows.isEmpty()) HashMap() else rows[0]
    }

    fun queryRows(table: String, selection: String?, selectionArgs: Array<String>?, orderBy: String?): List<HashMap<String, String?>> =
        query(false, table, selection, selectionArgs, orderBy)

    fun queryRowsDistinct(table: String, selection: String?, selectionArgs: Array<String>?, orderBy: String?): List<HashMap<String, String?>> =
        query(true, table, selection, selectionArgs, orderBy)

    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?): Int =
        writableDatabase.delete(table, whereClause, whereArgs)

    private fun query(distinct: Boolean, table: String, selection: String?, selectionArgs: Array<String>?, orderBy: String?): List<HashMap<String, String?>> {
        val rows = ArrayList<HashMap<String, String?>>()
        readableDatabase.query(distinct, table, null, selection, selectionArgs, null, null, orderBy, null).use { cursor: Cursor ->
            while (cursor.moveToNext()) {
                val row = HashMap<String, String?>()
                for (i in 0 until cursor.columnCount) row[cursor.getColumnName(i)] = cursor.getString(i)
                rows.add(row)
            }
        }
        return rows
    }
}
