package com.valterix.editpdp.utils

import android.view.View

object AnimUtils {
    enum class Type { SLIDE_FROM_BOTTOM_AND_ALPHA }

    fun expand(view: View) { view.visibility = View.VISIBLE }
    fun collapse(view: View) { view.visibility = View.GONE }
    fun animateView(view: View, type: Type, hide: Boolean, duration: Long, delay: Long) {
        view.visibility = if (hide) View.GONE else View.VISIBLE
    }
}
