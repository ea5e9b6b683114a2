package com.veltario.client.smartnavigation.android.fragment

import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.client.smartnavigation.android.BaseRouter

open class FragmentRouter : BaseRouter<FragmentCommand>() {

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
