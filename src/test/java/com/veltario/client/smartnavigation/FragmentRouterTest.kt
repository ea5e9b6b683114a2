/*
 * Robolectric tests of the navigation layer. The first test buffers router commands until a
 * navigator is set and records each batch as one joined string. The second checks that
 * constructorParams turns constructor values into strings. The third drives a real
 * FragmentNavigator on an activity's FragmentManager and reads the fragment tags after each
 * command.
 */
package com.veltario.client.smartnavigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.veltario.client.smartnavigation.analytics.constructorParams
import com.veltario.client.smartnavigation.android.Navigation
import com.veltario.client.smartnavigation.android.Navigator
import com.veltario.client.smartnavigation.android.fragment.FragmentCommand
import com.veltario.client.smartnavigation.android.fragment.FragmentNavigator
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Commands sent before a navigator is set wait for it; a new root chain clears the stack, puts the
 * first screen at its root and opens the others above it. The navigator runs each command on the
 * activity's fragments, and a screen's constructor values go to the screen's analytics event.
 */
@RunWith(AppTestRunner::class)
class FragmentRouterTest {

    /**
     * toString returns the id, so the commands print as Replace(screen=a).
     */
    private class TestScreen(private val id: String) : FragmentScreen() {
        override fun create() = Fragment()
        override fun toString() = id
    }

    /**
     * These are the constructor parameters that constructorParams reports by name.
     */
    private class OtherScreen(private val count: Int, private val open: Boolean) : FragmentScreen() {
        override fun create() = Fragment()
    }

    @Test
    fun newRootChainClearsThenReplacesThenForwards() {
        val navigation = Navigation(FragmentRouter())
        val applied = mutableListOf<String>()
        val (a, b, c) = listOf(TestScreen("a"), TestScreen("b"), TestScreen("c"))

        navigation.router.newRootChain(a, b, c)
        navigation.router.backTo(a)
        // No navigator is set yet, so both calls stay queued and nothing is applied.
        assertEquals(emptyList<String>(), applied)

        navigation.navigatorHolder.setNavigator(object : Navigator<FragmentCommand> {
            override fun apply(commands: Array<FragmentCommand>) {
                // Each apply call adds one string, so the list shows two batches: the whole chain,
                // then backTo.
                applied += commands.joinToString { if (it == FragmentCommand.Clear) "Clear" else it.toString() }
            }
        })

        assertEquals(
            listOf("Clear, Replace(screen=a), Forward(screen=b), Forward(screen=c)", "BackTo(screen=a)"),
            applied
        )
    }

    @Test
    fun screenParamsKeepIntAndBooleanValues() {
        assertEquals(mapOf("count" to "5", "open" to "true"), OtherScreen(5, true).constructorParams())
    }

    @Test
    fun overlayForwardOrReplaceAndBackToLastRunWithTheirScreen() {
        val manager = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val navigator = FragmentNavigator(manager, android.R.id.content)
        // executePendingTransactions runs the command's transaction now, so fragments reflects it
        // when the tags are read.
        val shown = { command: FragmentCommand ->
            navigator.apply(arrayOf(command)).also { manager.executePendingTransactions() }
            manager.fragments.map { it.tag }
        }
        val (a, b, other) = listOf(TestScreen("a"), TestScreen("b"), OtherScreen(1, false))

        shown(FragmentCommand.Forward(a))
        assertEquals(listOf(b.name), shown(FragmentCommand.ForwardOverlay(b)))
        assertEquals(listOf(other.name), shown(FragmentCommand.ForwardOrReplace(other)))
        // BackToLast with c, a screen never opened, returns to b with one back stack entry left.
        assertEquals(listOf(b.name), shown(FragmentCommand.BackToLast(TestScreen("c"))))
        assertEquals(1, manager.backStackEntryCount)
    }
}
