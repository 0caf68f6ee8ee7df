/*
 * Applies a fixed text color to the view when the animation ends or is cancelled.
 */
package com.valterix.editpdp.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

class TextColorListener internal constructor(
    private val textView:TextView,
    private val color:Int
): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        textView.setTextColor(color)
    }

    /**
     * Cancelling still leaves the final color set.
     */
    override fun onAnimationCancel(animator: Animator) {
        textView.setTextColor(color)
    }
}
