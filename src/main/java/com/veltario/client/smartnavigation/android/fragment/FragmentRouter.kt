package com.veltario.client.smartnavigation.android.fragment

import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.client.smartnavigation.android.BaseRouter

open class FragmentRouter : BaseRouter<FragmentCommand>() {

    fun forward(screen: FragmentScreen) {
        executeCommands(FragmentCommand.Forward(screen))
    }

    /**
     * Opens the screens one above the other, the last on top.
     */
    fun chain(vararg screens: FragmentScreen) {
        executeCommands(*screens.map { FragmentCommand.Forward(it) }.toTypedArray())
    }

    /**
     * Clears the stack, puts the first screen at its root and opens the others above it.
     */
    fun newRootChain(vararg screens: FragmentScreen) {
        executeCommands(
            FragmentCommand.Clear,
            *screens.mapIndexed { index, screen ->
                if (index == 0) FragmentCommand.Replace(screen) else FragmentCommand.Forward(screen)
            }.toTypedArray()
        )
    }

    /**
     * Goes back to the given screen, closing those above it.
     */
    fun backTo(screen: FragmentScreen) {
        executeCommands(FragmentCommand.BackTo(screen))
    }

    fun newRoot(screen: FragmentScreen) {
        executeCommands(commands = arrayOf(FragmentCommand.Clear, FragmentCommand.Replace(screen)))
    }

    fun replace(screen: FragmentScreen) {
        executeCommands(commands = arrayOf(FragmentCommand.Replace(screen)))
    }

    fun replaceIfNotOpen(screen: FragmentScreen) {
        executeCommands(commands = arrayOf(FragmentCommand.ReplaceIfNotOpen(screen)))
    }

    fun exit() {
        executeCommands(commands = arrayOf(FragmentCommand.Back))
    }
}
