/*
 * Boots whatever activity the manifest marks as launcher and prints its visible texts and content
 * descriptions, indented by view depth, followed by any dialog still showing. The media provider
 * is registered first so that a launcher screen querying MediaStore gets rows built from the files
 * actually in external storage.
 */
package com.valterix.editpdp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.android.providers.media.MediaProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The start command (see README): boots the manifest's launcher activity under Robolectric and prints its first screen. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // This must be registered before the activity starts, since setup() runs onCreate through
        // onResume in one go.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the run unless exactly one activity answers the launcher intent.
        val name = app.packageManager.queryIntentActivities(launch, 0).single()!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup().get()
        // Runs work already posted to the main looper, such as dialogs shown after onCreate,
        // before anything is printed.
        ShadowLooper.idleMainLooper()
        println("== ${activity.javaClass.simpleName}: ${activity.title}")
        show(activity.window.decorView)
        // getShownDialogs can include dialogs that were later dismissed, hence the isShowing
        // filter.
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            println("== dialog up:")
            show(dialog.window!!.decorView)
        }
    }

    private fun show(view: View, depth: Int = 0) {
        // A hidden view hides its whole subtree, so none of its children are visited. INVISIBLE
        // views are skipped as well as GONE ones.
        if (view.visibility != View.VISIBLE) return
        val label = when {
            // Non-blank text wins over contentDescription. For example, a button labelled "Edit"
            // prints "Edit" in quotes even if it has a description.
            view is TextView && view.text.isNotBlank() -> "\"${view.text}\""
            view.contentDescription != null -> "[${view.javaClass.simpleName}: ${view.contentDescription}]"
            else -> null
        }
        if (label != null) println("  ".repeat(depth) + label)
        // Unlabelled groups print nothing but still pass depth + 1 down, so indentation follows
        // tree depth, not the number of printed ancestors.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), depth + 1)
    }
}
