/*
 * A closed set of three dialog command variants; only Forward carries a DialogScreen.
 */
package com.veltario.client.smartnavigation.android.dialog

import com.veltario.client.smartnavigation.DialogScreen

sealed class DialogCommand {
    data class Forward(val screen: DialogScreen) : DialogCommand()
    object Back : DialogCommand()
    object Clear : DialogCommand()
}
