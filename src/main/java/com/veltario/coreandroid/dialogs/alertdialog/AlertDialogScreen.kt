/*
 * A navigation screen whose create builds a new AlertDialogFragment, registering three new
 * listeners, on each call.
 */
package com.veltario.coreandroid.dialogs.alertdialog

import com.veltario.client.smartnavigation.DialogScreen

class AlertDialogScreen(private val arguments: AlertDialogFragment.Arguments) : DialogScreen() {
    override fun create() = AlertDialogFragment.newInstance(arguments)
}
