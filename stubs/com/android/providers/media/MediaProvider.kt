// Stand-in for Android's media store provider (com.android.providers.media.MediaProvider, authority "media"),
// which does not exist under Robolectric. Registered with Robolectric.setupContentProvider(MediaProvider::class.java, "media")
// by the tests and the start command. It answers EditPdfList's query of MediaStore.Files.getContentUri("external")
// (a `_data LIKE '...'` selection, ordered by date_modified) from the files really present under external storage.
package com.android.providers.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

class MediaProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_MODIFIED)
        // `_data LIKE '%.pdf'`: SQL LIKE, case-insensitive, % any run of characters, _ one character
        val like = selection?.let { Regex("LIKE\\s+'([^']*)'", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1) }
        val pattern = like?.let {
            Regex(it.split("%").joinToString(".*") { part -> part.split("_").joinToString(".") { s -> Regex.escape(s) } },
                    RegexOption.IGNORE_CASE)
        }
        var files = Environment.getExternalStorageDirectory().walk()
                .filter { it.isFile && (pattern == null || pattern.matches(it.absolutePath)) }
                .sortedBy { it.lastModified() }.toList()
        if (sortOrder != null && sortOrder.contains("DESC", ignoreCase = true)) {
            files = files.reversed()
        }
        val cursor = MatrixCursor(columns)
        for (file in files) {
            cursor.addRow(columns.map { column(file, it) })
        }
        return cursor
    }

    private fun column(file: File, name: String): Any? = when (name) {
        MediaStore.Files.FileColumns.DATA -> file.absolutePath
        MediaStore.Files.FileColumns.SIZE -> file.length()
        MediaStore.Files.FileColumns.DISPLAY_NAME -> file.name
        MediaStore.Files.FileColumns.DATE_MODIFIED -> file.lastModified() / 1000
        else -> null
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
