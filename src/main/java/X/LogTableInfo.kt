package X

import android.database.sqlite.SQLiteDatabase
import support.TableRow

/**
 * The debug view of one table of a local database: load() reads its columns and rows (the first
 * [MAX_ROWS]) and hands them to loadListener. Without a database, or for a name that is not a
 * plain table name, it hands over nothing.
 */
class LogTableInfo {
    @JvmField
    var tableName: String = ""

    @JvmField
    var database: SQLiteDatabase? = null

    @JvmField
    var loadListener: ((List<String>, List<TableRow>) -> Unit)? = null

    var columns: List<String> = emptyList()
        private set
    var rows: List<TableRow> = emptyList()
        private set

    fun load() {
        val db = database
        if (db == null || !NAME.matches(tableName)) {
            columns = emptyList()
            rows = emptyList()
        } else {
            db.rawQuery("SELECT * FROM \"$tableName\" LIMIT ?", arrayOf(MAX_ROWS.toString())).use { cursor ->
                columns = cursor.columnNames.toList()
                val read = mutableListOf<TableRow>()
                while (cursor.moveToNext()) {
                    read.add(TableRow(columns.indices.associate { columns[it] to cursor.getString(it) }))
                }
                rows = read
            }
        }
        loadListener?.invoke(columns, rows)
    }

    companion object {
        const val MAX_ROWS = 500
        private val NAME = Regex("[A-Za-z_][A-Za-z0-9_]*")
    }
}
