/*
 * Drives the how-to screen end to end under Robolectric. It is opened from the main activity's
 * overflow popup menu, then the test checks that its two buttons switch the view switcher between
 * panels and that the back button finishes it.
 */
package com.valterix.editpdp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class EditUseTest {
    @Before
    fun reset() {
        // This runs before each test so that singletons built against an earlier test's
        // application do not carry into this one.
        resetSingletons()
    }

    @Test
    fun howToUseSwitchesPanelsAndCloses() {
        val main = Robolectric.buildActivity(EditMain::class.java).setup().get()
        main.binding.more.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is never drawn as a real view, so the menu choice is delivered by calling the
        // shadow's registered click listener with the found item directly.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.use))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EditUse::class.java.name, intent.component!!.className)

        // The activity is built from the captured intent, so it starts with exactly what the main
        // screen sent.
        val use = Robolectric.buildActivity(EditUse::class.java, intent).setup().get()
        use.binding.advance.performClick()
        assertEquals(R.id.optionmain1, use.binding.switcher.currentView.id)
        use.binding.basic.performClick()
        assertEquals(R.id.optionmain, use.binding.switcher.currentView.id)
        use.binding.back.performClick()
        assertTrue(use.isFinishing)
    }
}
