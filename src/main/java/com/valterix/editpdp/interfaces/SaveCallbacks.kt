/*
 * Contract for a save action that either completes with a chosen name or cancels.
 */
package com.valterix.editpdp.interfaces

interface SaveCallbacks {

    fun onDonePressed(name: String)

    fun onCancelPressed()
}
