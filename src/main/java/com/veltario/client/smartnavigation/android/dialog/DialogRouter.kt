/*
 * Turns dialog requests into single DialogCommand values for executeCommands: Forward shows a
 * screen, Clear closes all, Back exits.
 */
package com.veltario.client.smartnavigation.android.dialog

import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.android.BaseRouter

class DialogRouter : BaseRouter<DialogCommand>() {

    infix fun forward(screen: DialogScreen) {
        executeCommands(DialogCommand.Forward(screen))
    }

    fun closeAll() {
        executeCommands(DialogCommand.Clear)
    }

    fun exit() {
        executeCommands(DialogCommand.Back)
    }
}
