/*
 * Adds a DialogRouter extension that forwards an anonymous DialogScreen whose create() builds a
 * DialogFragment from the given arguments.
 */
package com.veltario.coreandroid.dialogs.dialog

import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter

fun DialogRouter.showDialog(arguments: DialogFragment.Arguments) =
    forward(object : DialogScreen() {
        override fun create() = DialogFragment.newInstance(arguments)
    })
