/*
 * Passes each view call to every attached view and keeps it in a command queue so it can be
 * replayed to views that attach later. Each override wraps its arguments in a command, queues it
 * with beforeApply, forwards the call, then calls afterApply. Four commands use
 * AddToEndSingleStrategy, so only the latest of each kind stays queued, moved to the end. The call
 * command uses OneExecutionStateStrategy, so the dial runs once and is not replayed.
 */
package com.veltario.client.features.mortgageonline.ticket

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.mortgageonline.data.questionnaire.ui.FullQuestionnaireUi

open class `MortgageTicketOnlineView$$State`: MvpViewState<MortgageTicketOnlineView>(),
    MortgageTicketOnlineView {

    inner class ShowDataCommand(val data: FullQuestionnaireUi): ViewCommand<MortgageTicketOnlineView>(
        "showData",
        AddToEndSingleStrategy::class.java
    ){

        /**
         * Replays the same questionnaire object it was built with, so a view that attaches later
         * gets the last data shown.
         */
        override fun apply(view: MortgageTicketOnlineView) {
            view.showData(data)
        }

    }

    inner class ShowErrorCommand(val error: Throwable): ViewCommand<MortgageTicketOnlineView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: MortgageTicketOnlineView) {
            view.showError(error)
        }
    }

    inner class ShowLoaderCommand: ViewCommand<MortgageTicketOnlineView>(
        "showLoader",
        AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: MortgageTicketOnlineView) {
            view.showLoader()
        }
    }

    inner class CallCommand(val phone: String): ViewCommand<MortgageTicketOnlineView>(
        "call",
        OneExecutionStateStrategy::class.java
    ){
        override fun apply(view: MortgageTicketOnlineView) {
            view.call(phone)
        }
    }

    inner class ShowStubSuccessSentQuestionnaireCommand: ViewCommand<MortgageTicketOnlineView>(
        "showStubSuccessSentQuestionnaire",
        AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: MortgageTicketOnlineView) {
            view.showStubSuccessSentQuestionnaire()
        }
    }

    override fun showData(ui: FullQuestionnaireUi) {
        val command = ShowDataCommand(ui)
        // Queued before any view is checked. Example: showLoader, showData, showLoader leaves
        // showData then showLoader queued, so a re-attached view ends on the loader.
        mViewCommands.beforeApply(command)

        // With no view attached it returns before afterApply, leaving the command queued for the
        // next attach.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showData(ui)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    override fun call(phone: String) {
        val command = CallCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.call(phone)
        }

        // Under OneExecutionStateStrategy this drops the command, so a view that attaches later is
        // not asked to dial again.
        mViewCommands.afterApply(command)
    }

    override fun showStubSuccessSentQuestionnaire() {
        val command = ShowStubSuccessSentQuestionnaireCommand()
        mViewCommands.beforeApply(command)

        // Showing the stub does not remove the loader, error or data commands, since each kind
        // replaces only its own.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach {
            it.showStubSuccessSentQuestionnaire()
        }

        mViewCommands.afterApply(command)
    }

}
