/*
 * Animation helpers for views. expand and collapse animate the layout height over 300 ms and end
 * with WRAP_CONTENT, collapse also hiding the view. animateView fades a view while scaling it or
 * sliding it by its own height, in or out, through the view's ViewPropertyAnimator, and hands the
 * end handling to the matching listener.
 */
package com.valterix.editpdp.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

object AnimUtils {

    enum class Type {
        SCALE_AND_ALPHA, SLIDE_FROM_BOTTOM_AND_ALPHA, SLIDE_FROM_TOP_AND_ALPHA
    }

    // Grows the view from no height to its own height
    fun expand(view: View) {
        // The parent must be a View; measuring at its exact width with an unbounded height gives
        // the height the content wants before the view is shown.
        val parentWidth = (view.parent as View).width
        view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight
        // Height starts at 1 px, the same value the animator starts from.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(1, targetHeight)
        animator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Ending at WRAP_CONTENT lets the view resize later when its content changes.
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.requestLayout()
            }
        })
        animator.duration = 300
        animator.start()
    }

    // Shrinks the view to no height, then hides it
    fun collapse(view: View) {
        // Starts from the last measured height, so the view must have been measured.
        val animator = ValueAnimator.ofInt(view.measuredHeight, 0)
        animator.addUpdateListener {
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                // Height goes back to WRAP_CONTENT after hiding so a later expand or show measures
                // it afresh.
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        })
        animator.duration = 300
        animator.start()
    }

    fun animateView(view: View, type: Type, hide: Boolean, duration: Long, delay: Long) {
        // Removing the listener before cancel keeps the previous animation's end handling from
        // running on the cancel.
        view.animate().setListener(null).cancel()
        // Made visible even when hiding so the fade-out can be seen.
        view.visibility = View.VISIBLE
        // The slide distance is the view's current height; before layout it is 0, so only the fade
        // shows.
        val offset = view.height.toFloat()
        val animator = view.animate().setDuration(duration).setStartDelay(delay)
        when (type) {
            Type.SCALE_AND_ALPHA -> if (hide) {
                animator.alpha(0f).scaleX(.8f).scaleY(.8f)
                        .setListener(ScaleAndAlphaHideListener(view, null))
            } else {
                // Showing sets the start state first and then animates to full alpha and normal
                // scale.
                view.alpha = 0f
                view.scaleX = .8f
                view.scaleY = .8f
                animator.alpha(1f).scaleX(1f).scaleY(1f)
                        .setListener(ScaleAndAlphaShowListener(null))
            }
            Type.SLIDE_FROM_BOTTOM_AND_ALPHA -> if (hide) {
                animator.alpha(0f).translationY(offset)
                        .setListener(SlideFromBottomAndAlphaHideListener(view, null))
            } else {
                view.alpha = 0f
                view.translationY = offset
                animator.alpha(1f).translationY(0f)
                        .setListener(SlideFromBottomAndAlphaShowListener(null))
            }
            Type.SLIDE_FROM_TOP_AND_ALPHA -> if (hide) {
                // A negative offset moves the view upward, the mirror of the bottom slide.
                animator.alpha(0f).translationY(-offset)
                        .setListener(SlideFromTopAndAlphaHideListener(view, null))
            } else {
                view.alpha = 0f
                view.translationY = -offset
                animator.alpha(1f).translationY(0f)
                        .setListener(SlideFromTopAndAlphaShowListener(null))
            }
        }
        animator.start()
    }
}
