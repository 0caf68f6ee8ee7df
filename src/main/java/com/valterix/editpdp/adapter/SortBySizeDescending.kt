package com.valterix.editpdp.adapter

import com.valterix.editpdp.models.Pdf
import java.io.File

internal object SortBySizeDescending : Function2<Pdf?, Pdf?, Int> {
    override fun invoke(
        first: Pdf?,
        second: Pdf?
    ): Int {
        return java.lang.Long.compare(
            File(second!!.file.path).length(),
            File(first!!.file.path).length()
        )
    }
}
