/*
 * Applies fragment commands to one FragmentManager container while keeping a list of back stack
 * entry names beside it. Each apply call first flushes pending transactions and rebuilds that list
 * from the manager, then runs the commands in order, updating the list as it pops and pushes so
 * later commands in the same batch read the expected stack. Screens are matched either by full
 * name or by the prefix before the first underscore. Pushes send a screen analytics event with the
 * screen's reflected parameters, and subclasses can observe changes through afterTransaction.
 */
package com.veltario.client.smartnavigation.android.fragment

import androidx.fragment.app.FragmentManager
import com.talmetec.AnalyticsInteractor
import com.talmetec.asEvent
import com.veltario.client.smartnavigation.analytics.ScreenAnalyticEvent
import com.veltario.client.smartnavigation.analytics.constructorParams
import com.veltario.client.smartnavigation.android.Navigator
import java.util.LinkedList

/**
 * Navigator for [FragmentManager].
 */
open class FragmentNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentCommand> {
    /**
     * FragmentManager commits and pops run asynchronously, so the manager's entry count does not
     * change within a batch; this list is what later commands in the batch read.
     */
    private val localStackCopy = LinkedList<String?>()

    override fun apply(commands: Array<FragmentCommand>) {
        // Runs queued transactions first so the entry count and names read below are current.
        fragmentManager.executePendingTransactions()

        localStackCopy.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name)
        }

        commands.forEach { applyCommand(it) }
    }

    private fun applyCommand(command: FragmentCommand) {
        when (command) {
            is FragmentCommand.Forward -> forward(command)
            is FragmentCommand.Replace -> replace(command)
            is FragmentCommand.BackTo -> backTo(command)
            is FragmentCommand.BackToLast -> backToLast(command)
            is FragmentCommand.ForwardOverlay -> forwardOverlay(command)
            is FragmentCommand.ForwardOrReplace -> forwardOrReplace(command)
            is FragmentCommand.ReplaceIfNotOpen -> replaceIfNotOpen(command)
            FragmentCommand.Back -> back()
            FragmentCommand.Clear -> clear()
        }
    }

    private fun forward(command: FragmentCommand.Forward) {
        val from = command.screen.name

        afterTransaction(from)

        // The screen name serves as both fragment tag and back stack entry name, which backTo
        // later pops to.
        fragmentManager
                .beginTransaction()
                .replace(containerId, command.screen.create(), command.screen.name)
                .addToBackStack(command.screen.name)
                .commit()

        // The event id is built from the screen name with the screen_ prefix; args is null when
        // reflection fails.
        AnalyticsInteractor.sendEvent(
                event = ScreenAnalyticEvent(analyticId = from.asEvent(eventPrefix = "screen_")),
                args = command.screen.constructorParams()
        )
    }

    private fun forwardOverlay(command: FragmentCommand.ForwardOverlay) {
        val to = command.screen.create()
        val from = command.screen.name

        // Name prefix before the first underscore, e.g. ExampleScreen_1231_false gives
        // ExampleScreen.
        val toBase = from.split('_').first()

        afterTransaction(from)

        // With top Example_5_false and new Example_9_false, the old entry is popped before the new
        // one is added, so repeated overlays of one screen type keep a single entry.
        if (localStackCopy.size > 0 && toBase == localStackCopy.last?.split('_')?.first()) {
            localStackCopy.removeLast()
            fragmentManager.popBackStack()
        }

        fragmentManager
                .beginTransaction()
                .replace(containerId, to, command.screen.name)
                .addToBackStack(from)
                .commit()
        localStackCopy.add(from)

        AnalyticsInteractor.sendEvent(
                event = ScreenAnalyticEvent(analyticId = from.asEvent(eventPrefix = "screen_")),
                args = command.screen.constructorParams()
        )
    }

    private fun forwardOrReplace(command: FragmentCommand.ForwardOrReplace) {
        val toBase = command.screen.name.split('_').first()
        // On an empty stack fromBase is null, which never equals a prefix, so the screen is
        // forwarded.
        val fromBase = localStackCopy.lastOrNull()?.split('_')?.first()

        if (toBase == fromBase) {
            replace(FragmentCommand.Replace(command.screen))
        } else {
            forward(FragmentCommand.Forward(command.screen))
        }
    }

    private fun replaceIfNotOpen(command: FragmentCommand.ReplaceIfNotOpen) {
        val toBase = command.screen.name.split('_').first()
        val fromBase = localStackCopy.lastOrNull()?.split('_')?.first()

        // When the top already has this prefix nothing is created, popped or reported.
        if (toBase != fromBase) {
            replace(FragmentCommand.Replace(command.screen))
        }
    }

    private fun replace(command: FragmentCommand.Replace) {
        val to = command.screen.create()
        val from = command.screen.name

        afterTransaction(from)

        // Pops the top entry if either the local list or the manager reports one; on an empty
        // stack the new screen just becomes the first entry.
        if (localStackCopy.size > 0 || fragmentManager.backStackEntryCount > 0) {
            if (localStackCopy.size > 0) {
                localStackCopy.removeLast()
            }
            fragmentManager.popBackStack()
        }

        fragmentManager
                .beginTransaction()
                .replace(containerId, to, command.screen.name)
                .addToBackStack(from)
                .commit()
        localStackCopy.add(from)

        AnalyticsInteractor.sendEvent(
                event = ScreenAnalyticEvent(analyticId = from.asEvent(eventPrefix = "screen_")),
                args = command.screen.constructorParams()
        )
    }

    private fun backTo(command: FragmentCommand.BackTo) {
        val screenName = command.screen.name
        val index = localStackCopy.indexOf(screenName)
        // diff counts the target and all entries above it; with five names and the target at index
        // 2, diff is 3, and removing diff minus 1, i.e. 2 names, leaves the target on top.
        val diff = localStackCopy.size - index

        afterTransaction(screenName)

        // afterTransaction has already received the name when this throws.
        if (index == -1) {
            throw NoFragmentException(screenName)
        }

        for (i in 1 until diff) {
            localStackCopy.removeLast()
        }

        // Flag 0 keeps the named entry and pops only those above it.
        fragmentManager.popBackStack(screenName, 0)
    }

    private fun backToLast(command: FragmentCommand.BackToLast) {
        val screenName = getScreenTagWithoutId(command.screen.name)
        // Compares prefixes, so any instance of the type matches; indexOf picks the lowest index,
        // the deepest entry, whose full name is then used for the pop.
        val index = localStackCopy.map { it?.let { name -> getScreenTagWithoutId(name) } }.indexOf(screenName)
        val diff = localStackCopy.size - index
        afterTransaction(screenName)

        if (index == -1) {
            throw NoFragmentException(screenName)
        }
        val fullName = localStackCopy[index]

        for (i in 1 until diff) {
            localStackCopy.removeLast()
        }

        fragmentManager.popBackStack(fullName, 0)
    }

    private fun getScreenTagWithoutId(name: String): String {
        return name.split("_").first()
    }

    private fun back() {
        if (localStackCopy.isEmpty()) {
            return
        }

        fragmentManager.popBackStack()

        localStackCopy.removeLast()
        // Receives the name now on top, or null when the stack became empty.
        afterTransaction(localStackCopy.lastOrNull())
    }

    private fun clear() {
        if (localStackCopy.size > 0) {
            afterTransaction(null)

            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            localStackCopy.clear()
        }
    }

    /**
     * Default does nothing; gets the target's full name for most commands, the name prefix for
     * backToLast, the new top for back and null for clear.
     */
    open fun afterTransaction(localStack: String?) {

    }
}
