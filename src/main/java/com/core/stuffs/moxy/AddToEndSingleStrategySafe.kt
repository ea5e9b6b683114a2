/*
 * Moxy state strategy that keeps at most one command per command class in the view state, always
 * moving the newest to the end.
 */
package com.core.stuffs.moxy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class AddToEndSingleStrategySafe : StateStrategy {

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>?,
                                              incomingCommand: ViewCommand<View>?) {
        // Keep only one command of each type in the state
        currentState?.removeAll { it.javaClass == incomingCommand?.javaClass }
        // A null command is never stored, and the removal above matches nothing for it.
        if (incomingCommand != null) {
            currentState?.add(incomingCommand)
        }
    }

    /**
     * Nothing is removed after applying, so the command stays for replay.
     */
    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>?,
                                             incomingCommand: ViewCommand<View>?) {}
}
