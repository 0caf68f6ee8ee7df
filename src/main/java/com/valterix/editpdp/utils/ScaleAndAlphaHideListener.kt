/*
 * On animation end, hides the given view and then runs the optional callback.
 */
package com.valterix.editpdp.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ScaleAndAlphaHideListener internal constructor(
    private val view:View,
    private val runnable:Runnable?
): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        // GONE also frees the view's layout space.
        view.visibility = View.GONE
        runnable?.run()
    }
}
