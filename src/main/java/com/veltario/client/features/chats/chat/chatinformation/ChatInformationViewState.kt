/*
 * Queues each call made on ChatInformationView as a command and forwards it to all attached views,
 * so a view that attaches later is brought up to date by replaying the queue. Each method wraps
 * its arguments in a command and passes it to the queue's beforeApply. It stops there when no view
 * is attached; otherwise it calls every view and then afterApply. The command's strategy decides
 * what stays queued: five commands keep only their latest instance, while the notification state
 * is delivered once.
 */
package com.veltario.client.features.chats.chat.chatinformation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.alert.AlertUi
import com.quararo.chatriesui.chat.ChatRelationInformation

class `ChatInformationView$$State` : MvpViewState<ChatInformationView>(), ChatInformationView {

    override fun setData(data: List<Any>) {
        val command = SetDataCommand(data)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is replayed when a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setData(data)
        }
        // afterApply lets the strategy drop commands that should not outlive their delivery.
        mViewCommands.afterApply(command)
    }

    override fun showRelationInformation(information: ChatRelationInformation) {
        val command = ShowRelationInformationCommand(information)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showRelationInformation(information)
        }
        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(error)
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.fillAlert(ui)
        }
        mViewCommands.afterApply(command)
    }

    override fun setNotificationState(enabled: Boolean) {
        val command = SetNotificationStateCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setNotificationState(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a new command replaces an earlier one of the same class, so a
     * reattached view receives only the latest data.
     */
    inner class SetDataCommand(val data: List<Any>) :
        ViewCommand<ChatInformationView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatInformationView) {
            view.setData(data)
        }
    }

    inner class ShowRelationInformationCommand(val information: ChatRelationInformation) :
        ViewCommand<ChatInformationView>(
            "showRelationInformation",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChatInformationView) {
            view.showRelationInformation(information)
        }
    }

    /**
     * Kept in the queue like the other state commands, so a view that attaches later is shown the
     * last error again.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ChatInformationView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatInformationView) {
            view.showError(error)
        }
    }

    /**
     * Carries no arguments; only its latest queued instance is replayed to a newly attached view.
     */
    inner class ShowLoaderCommand :
        ViewCommand<ChatInformationView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatInformationView) {
            view.showLoader()
        }
    }

    inner class FillAlertCommand(val ui: AlertUi) :
        ViewCommand<ChatInformationView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatInformationView) {
            view.fillAlert(ui)
        }
    }

    /**
     * OneExecutionStateStrategy delivers the toggle once: afterApply removes it, so it reaches a
     * later view only if no view was attached when it was sent.
     */
    inner class SetNotificationStateCommand(val isEnable: Boolean) :
        ViewCommand<ChatInformationView>(
            "setNotificationState",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChatInformationView) {
            view.setNotificationState(isEnable)
        }
    }
}
