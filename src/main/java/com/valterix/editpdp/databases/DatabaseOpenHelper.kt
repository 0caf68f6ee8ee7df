/*
 * The database named edit.db is opened at version 1 through SQLiteAssetHelper, which provides it
 * from the app's bundled assets.
 */
package com.valterix.editpdp.databases

import android.content.Context
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper

class DatabaseOpenHelper (context: Context?) :
    SQLiteAssetHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    companion object {
        const val DATABASE_NAME = "edit.db"
        const val DATABASE_VERSION = 1
    }
}
