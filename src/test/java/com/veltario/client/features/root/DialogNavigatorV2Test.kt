/*
 * Builds a real AppCompatActivity in Robolectric with one plain Fragment in the container.
 * DialogNavigatorV2 is pointed at the activity's fragment manager and that container id. The test
 * then inspects the fragment's child manager, where the dialogs are expected to appear. Screen
 * names double as fragment tags, so the list of tags shows which dialogs are open and in what
 * order.
 */
package com.veltario.client.features.root

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogCommand
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.loader.LoaderOverlayScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Dialogs open in the child manager of the screen shown in the container: forward opens one (not
 * while the loader overlay is up), back closes the top one, clear closes all.
 */
@RunWith(AppTestRunner::class)
class DialogNavigatorV2Test {

    private class TestScreen(private val tag: String) : DialogScreen() {
        override val name: String get() = tag
        override fun create(): DialogFragment = DialogFragment()
    }

    private fun screenManager(): Pair<DialogNavigatorV2, FragmentManager> {
        // The AppCompat theme must be set before setup() runs onCreate, because AppCompat views
        // require it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        // The container gets CONTAINER as its id, so the added screen and the navigator both find
        // it by that id.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        val screen = Fragment()
        // commitNow attaches the screen before the navigator runs, so it is already the fragment
        // found in the container.
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()
        return DialogNavigatorV2(activity.supportFragmentManager, CONTAINER) to screen.childFragmentManager
    }

    private fun FragmentManager.shown(): List<String?> {
        // Flushes any transactions the navigator committed asynchronously. Only DialogFragments
        // are listed, so the plain overlay fragment of the second test never appears.
        executePendingTransactions()
        return fragments.filterIsInstance<DialogFragment>().map { it.tag }
    }

    @Test
    fun forwardOpensOnTheScreenBackClosesTheTopClearClosesAll() {
        val (navigator, manager) = screenManager()

        navigator.apply(arrayOf(DialogCommand.Forward(TestScreen("first")), DialogCommand.Forward(TestScreen("second"))))
        assertEquals(listOf("first", "second"), manager.shown())

        // Back removes only the last dialog forwarded, "second".
        navigator.apply(arrayOf(DialogCommand.Back))
        assertEquals(listOf("first"), manager.shown())

        navigator.apply(arrayOf(DialogCommand.Forward(TestScreen("third"))))
        // Clear closes both "first" and "third".
        navigator.apply(arrayOf(DialogCommand.Clear))
        assertEquals(emptyList<String>(), manager.shown())
    }

    @Test
    fun forwardOpensNothingWhileTheLoaderOverlayIsShown() {
        val (navigator, manager) = screenManager()
        // The overlay is a plain fragment tagged with LoaderOverlayScreen's name in the same child
        // manager. Its presence alone keeps the forward from opening anything.
        manager.beginTransaction().add(Fragment(), LoaderOverlayScreen.name).commitNow()

        navigator.apply(arrayOf(DialogCommand.Forward(TestScreen("first"))))

        assertEquals(emptyList<String>(), manager.shown())
    }

    private companion object {
        const val CONTAINER = 0x7f0fff01
    }
}
