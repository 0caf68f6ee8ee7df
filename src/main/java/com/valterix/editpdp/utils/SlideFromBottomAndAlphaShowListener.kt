/*
 * Calls the optional runnable at the end of the animation, and skips the call when it is null.
 */
package com.valterix.editpdp.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SlideFromBottomAndAlphaShowListener internal constructor(private val runnable:Runnable?): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        runnable?.run()
    }
}
