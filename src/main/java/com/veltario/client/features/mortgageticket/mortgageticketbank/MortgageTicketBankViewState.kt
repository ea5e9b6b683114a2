/*
 * Sits between the presenter and the attached views of the bank mortgage ticket screen, recording
 * each call as a command and forwarding it to every attached view. Each method builds a command,
 * stores it with beforeApply, calls the same method on each view, then reports afterApply. Every
 * command uses AddToEndSingleStrategy, so the queue keeps at most one command of each kind,
 * ordered by their latest calls, and replays them to a view that attaches later.
 */
package com.veltario.client.features.mortgageticket.mortgageticketbank

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.specialist.SpecialistPreviewUi
import com.quararo.mortgageui.views.CreditParams

class `MortgageTicketBankView$$State` : MvpViewState<MortgageTicketBankView>(),
    MortgageTicketBankView {

    /**
     * The command is stored before the views are checked, so a call made while no view is attached
     * is kept and reaches the next view that attaches.
     */
    override fun showSpecialist(specialistUi: SpecialistPreviewUi) {
        val command = ShowSpecialistCommand(specialistUi = specialistUi)
        mViewCommands.beforeApply(command)

        val views = mViews
        // mViews may be null or empty while no view is attached; afterApply is then skipped and
        // the command only waits in the queue.
        if (!views.isNullOrEmpty()) {
            views.forEach {
                it.showSpecialist(specialistUi)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setCreditParams(creditParams: List<CreditParams>) {
        val command = SetCreditParamsCommand(creditParams = creditParams)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (!views.isNullOrEmpty()) {
            views.forEach {
                it.setCreditParams(creditParams)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Both arguments may be null and are passed unchanged to the stored command and to each view.
     */
    override fun setTicketInfo(
        typeName: String?,
        parentTicket: Long?
    ) {
        val command = SetTicketInfoCommand(typeName = typeName, parentTicket = parentTicket)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (!views.isNullOrEmpty()) {
            views.forEach {
                it.setTicketInfo(typeName = typeName, parentTicket = parentTicket)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is its own kind of command, so it does not displace an earlier setCreditParams; on
     * replay both run, in the order they were last called.
     */
    override fun setEmptyParams() {
        val command = SetEmptyParamsCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (!views.isNullOrEmpty()) {
            views.forEach {
                it.setEmptyParams()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * showScreen, showLoader and showError are separate kinds. Calling showLoader, then
     * showScreen, then showLoader leaves showScreen followed by showLoader in the queue, because
     * the second showLoader removes the first and goes to the end; a reattached view ends on the
     * loader.
     */
    override fun showScreen() {
        val command = ShowScreenCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (!views.isNullOrEmpty()) {
            views.forEach {
                it.showScreen()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The throwable stays in the queue and is passed again to each view that attaches later, until
     * a newer showError replaces it.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error = error)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (!views.isNullOrEmpty()) {
            views.forEach {
                it.showError(error)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (!views.isNullOrEmpty()) {
            views.forEach {
                it.showLoader()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * A new count replaces the stored one, so calling with 3 and then 0 replays only 0.
     */
    override fun setUnreadMessagesCount(count: Int) {
        val command = SetUnreadMessagesCountCommand(count = count)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (!views.isNullOrEmpty()) {
            views.forEach {
                it.setUnreadMessagesCount(count)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The name string is the command's tag, and the strategy class decides how the command enters
     * the queue.
     */
    inner class SetUnreadMessagesCountCommand(val count: Int) :
        ViewCommand<MortgageTicketBankView>(
            "setUnreadMessagesCount", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MortgageTicketBankView) {
            view.setUnreadMessagesCount(count)
        }
    }

    inner class ShowLoaderCommand :
        ViewCommand<MortgageTicketBankView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketBankView) {
            view.showLoader()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<MortgageTicketBankView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketBankView) {
            view.showError(error)
        }
    }

    inner class ShowScreenCommand :
        ViewCommand<MortgageTicketBankView>("showScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketBankView) {
            view.showScreen()
        }
    }

    inner class SetEmptyParamsCommand :
        ViewCommand<MortgageTicketBankView>("setEmptyParams", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketBankView) {
            view.setEmptyParams()
        }
    }

    /**
     * Keeps the nullable values as given, so a replay also passes on nulls.
     */
    inner class SetTicketInfoCommand(val typeName: String?, val parentTicket: Long?) :
        ViewCommand<MortgageTicketBankView>("setTicketInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketBankView) {
            view.setTicketInfo(typeName = typeName, parentTicket = parentTicket)
        }
    }

    /**
     * Keeps the list reference it was given; nothing here copies it.
     */
    inner class SetCreditParamsCommand(val creditParams: List<CreditParams>) :
        ViewCommand<MortgageTicketBankView>("setCreditParams", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketBankView) {
            view.setCreditParams(creditParams = creditParams)
        }
    }

    inner class ShowSpecialistCommand(val specialistUi: SpecialistPreviewUi) :
        ViewCommand<MortgageTicketBankView>("showSpecialist", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketBankView) {
            view.showSpecialist(specialistUi)
        }
    }
}
