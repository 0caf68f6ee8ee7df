/*
 * Mutable holder pairing an id with a path, both set at construction.
 */
package com.valterix.editpdp.models

class Doc(id: String, path: String) {

    var id = ""
    var path = ""

    init {
        this.id = id
        this.path = path
    }
}
