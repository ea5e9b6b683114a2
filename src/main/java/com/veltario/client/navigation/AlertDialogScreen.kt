package com.veltario.client.navigation

/**
 * The alert dialog screen lives with its fragment in coreandroid; the client's callers use it
 * under this name.
 */
typealias AlertDialogScreen = com.veltario.coreandroid.dialogs.alertdialog.AlertDialogScreen
