/*
 * Mutable holder for a file and its two boolean flags.
 */
package com.valterix.editpdp.models

import java.io.File

class Pdf(file: File, pstatus: Boolean, sstatus: Boolean) {
    var file: File = file
    var pstatus: Boolean = pstatus
    var sstatus: Boolean = sstatus

    /**
     * The two-argument form leaves sstatus false.
     */
    constructor(file: File, pstatus: Boolean) : this(file, pstatus, false)
}
