/*
 * Applies dialog navigation commands inside the child fragment manager of whichever fragment
 * currently fills containerId. Forward shows a new DialogFragment unless a loader overlay is
 * present, Back dismisses the topmost dialog, and Clear dismisses every dialog. All three do
 * nothing when the container is empty, and each Forward also sends a screen analytics event.
 */
package com.veltario.client.features.root

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talmetec.AnalyticsInteractor
import com.talmetec.asEvent
import com.veltario.client.smartnavigation.analytics.ScreenAnalyticEvent
import com.veltario.client.smartnavigation.analytics.constructorParams
import com.veltario.client.smartnavigation.android.Navigator
import com.veltario.client.smartnavigation.android.dialog.DialogCommand
import com.veltario.coreandroid.loader.LoaderOverlayScreen

open class DialogNavigatorV2(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator<DialogCommand> {

    private fun getCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentById(containerId)
    }

    private fun getCurrentChildManager(): FragmentManager? {
        return getCurrentFragment()?.childFragmentManager
    }

    private fun getCurrentDialog(): DialogFragment? {
        return getCurrentChildManager()?.fragments?.lastOrNull { it is DialogFragment } as? DialogFragment
    }

    /**
     * Pending transactions are flushed first so the fragments list reflects earlier shows and
     * dismisses; otherwise a Back right after a Forward could miss the new dialog.
     */
    override fun apply(commands: Array<DialogCommand>) {
        getCurrentChildManager()?.let { currentFragmentManager ->
            currentFragmentManager.executePendingTransactions()
        }

        // Commands run in array order.
        commands.forEach(::applyCommand)
    }

    private fun applyCommand(command: DialogCommand) {
        when (command) {
            is DialogCommand.Forward -> forward(command)
            is DialogCommand.Back -> back()
            is DialogCommand.Clear -> clear()
        }
    }

    private fun forward(command: DialogCommand.Forward) {
        val currentFragmentManager = getCurrentChildManager() ?: return

        // The dialog is not shown while the loader overlay is on screen
        if (!currentFragmentManager.fragments.any { it.tag == LoaderOverlayScreen.name }) {
            // The screen name is used as the fragment tag, the same convention the loader check
            // relies on.
            command.screen.create().show(currentFragmentManager, command.screen.name)
        }
        // This event is sent even when the overlay stopped the dialog from being shown.
        AnalyticsInteractor.sendEvent(
            ScreenAnalyticEvent(command.screen.name.asEvent("screen_")),
            command.screen.constructorParams()
        )
    }

    private fun back() {
        // lastOrNull picks the dialog added most recently to the child manager.
        getCurrentDialog()?.dismiss()
    }

    private fun clear() {
        val currentFragmentManager = getCurrentChildManager() ?: return

        currentFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            it.dismiss()
        }
    }
}
