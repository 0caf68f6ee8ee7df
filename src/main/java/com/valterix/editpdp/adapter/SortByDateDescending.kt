/*
 * This comparator orders Pdf entries by file last-modified time, newest first, because it compares
 * the second entry against the first.
 */
package com.valterix.editpdp.adapter

import com.valterix.editpdp.models.Pdf
import java.io.File

internal object SortByDateDescending : Function2<Pdf?, Pdf?, Int> {
    override fun invoke(
        first: Pdf?,
        second: Pdf?
    ): Int {
        return java.lang.Long.compare(
            File(second!!.file.path).lastModified(),
            File(first!!.file.path).lastModified()
        )
    }
}
