/*
 * Acts as an SQLite cursor factory. It wraps the compiled query so the bindable query can bind its
 * arguments, then builds a plain SQLiteCursor over the same driver, edit table and query.
 */
package support

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import db.BindableQuery
import program.QueryProgram

class QueryCursorFactory(val callback: BindableQuery) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
    /**
     * The query must be non-null, since a null query throws before any binding happens.
     */
    override fun invoke(db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): SQLiteCursor {
        // Binds the arguments to the compiled query before the cursor is created
        return QueryProgram(query!!).let { callback.bindTo(it); SQLiteCursor(masterQuery, editTable, query) }
    }
}
