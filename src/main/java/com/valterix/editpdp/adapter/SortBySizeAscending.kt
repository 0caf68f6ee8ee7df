/*
 * This comparator orders Pdf entries by file size in bytes, smallest first. A null entry throws on
 * its non-null assertion.
 */
package com.valterix.editpdp.adapter

import com.valterix.editpdp.models.Pdf
import java.io.File

internal object SortBySizeAscending : Function2<Pdf?, Pdf?, Int> {
    override fun invoke(
        first: Pdf?,
        second: Pdf?
    ): Int {
        return java.lang.Long.compare(
            File(first!!.file.path).length(),
            File(second!!.file.path).length()
        )
    }
}
