/*
 * Document paths are stored in the SQLite table pdfile, each under an id. Callers get the shared
 * instance from getInstance and must call open before insertFile, getAllPdf or deletePdf, since
 * those dereference the handle that open sets.
 */
package com.valterix.editpdp.databases

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valterix.editpdp.models.Doc

class DatabaseAccess(context: Context?) {
    private val openHelper: SQLiteOpenHelper = DatabaseOpenHelper(context)
    private var database: SQLiteDatabase? = null

    fun open() {
        database = openHelper.writableDatabase
    }

    fun close() {
        if (database != null) {
            database!!.close()
        }
    }

    fun insertFile(path: String) {
        val contentValue = ContentValues()
        contentValue.put("path", path)
        database!!.insert("pdfile", null, contentValue)
    }

    fun getAllPdf(): ArrayList<Doc>
        {
            val list = ArrayList<Doc>()
            // Rows come back newest id first. Column 0 is read as the id and column 1 as the path,
            // so the table's column order matters.
            val cursor = database!!.rawQuery("Select * from pdfile ORDER BY id DESC", null)
            // On an empty result the cursor is already after the last row, so the loop never runs
            // and an empty list is returned.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val id = cursor.getString(0)
                val path = cursor.getString(1)
                list.add(Doc(id, path))
                cursor.moveToNext()
            }
            cursor.close()
            return list
        }

    fun deletePdf(id: String) {
        database!!.delete("pdfile", "id=?", arrayOf(id))
    }

    companion object {
        private var instance: DatabaseAccess? = null
        /**
         * The first caller's context builds the instance, and later contexts are ignored.
         */
        fun getInstance(context: Context?): DatabaseAccess? {
            if (instance == null) {
                instance = DatabaseAccess(context)
            }
            return instance
        }
    }
}
