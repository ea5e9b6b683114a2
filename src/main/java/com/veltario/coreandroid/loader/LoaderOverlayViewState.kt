/*
 * Implements LoaderOverlayView as a Moxy view state. Each call becomes a ViewCommand that
 * beforeApply queues, that is applied to every attached view, and that is then passed to
 * afterApply. Under AddToEndSingleStrategy the queue keeps only the latest command of each kind,
 * so a view attached later is replayed only the last message and the last submessage.
 */
package com.veltario.coreandroid.loader

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

open class `LoaderOverlayView$$State` : MvpViewState<LoaderOverlayView>(), LoaderOverlayView {
    override fun showMessage(state: LoaderOverlayState) {
        val command = ShowMessageCommand(state)
        mViewCommands.beforeApply(command)
        // With no view attached, the command stays queued and is applied on the next attach.
        mViews?.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.showMessage(state) }
            mViewCommands.afterApply(command)
        }
    }

    override fun showSubmessage(submessage: String) {
        val command = ShowSubmessageCommand(submessage)
        mViewCommands.beforeApply(command)
        mViews?.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.showSubmessage(submessage) }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowMessageCommand(val state: LoaderOverlayState) :
            ViewCommand<LoaderOverlayView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoaderOverlayView) {
            view.showMessage(state)
        }
    }

    inner class ShowSubmessageCommand(val submessage: String) :
            ViewCommand<LoaderOverlayView>("showSubmessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoaderOverlayView) {
            view.showSubmessage(submessage)
        }
    }

}
