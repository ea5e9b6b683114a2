/*
 * Moxy view state that stands between the presenter and any attached TicketContractView. Each
 * interface method wraps its arguments in a matching inner ViewCommand and records it in
 * mViewCommands. It then forwards the call to every attached view and lets the queue finish the
 * command. When no view is attached, the command stays queued and is replayed once a view
 * attaches. Each command class carries the arguments and the strategy that decides how long the
 * command stays in the queue.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.ticket.onlinecontract.ContractMemberInfo
import com.veltario.client.features.tickets.detail.documents.ContractBlockUi

class `TicketContractView$$State` : MvpViewState<TicketContractView>(), TicketContractView {

    override fun showContract(
        contractName: String,
        members: List<ContractMemberInfo>,
        contract: ContractBlockUi,
        isSignedBySellers: Boolean
    ) {
        // The arguments are captured in the command so the same contract, members and signed flag
        // can be replayed later without the presenter sending them again.
        val command = ShowContractCommand(contractName, members, contract, isSignedBySellers)
        // Recording happens before the view check. With AddToEndSingleStrategy this replaces any
        // earlier queued showContract, so a view that attaches again sees only the latest
        // contract.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns here. The command is already queued, so the
        // first view to attach receives it.
        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.showContract(contractName, members, contract, isSignedBySellers)
        }

        // afterApply runs only after the views have been called. For this strategy it leaves the
        // command queued.
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same flow, but its command uses OneExecutionStateStrategy.
     */
    override fun callToSpecialist(phone: String) {
        val command = CallToSpecialistCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.callToSpecialist(phone)
        }

        // For the one-shot strategy, afterApply removes the command from the queue, so a dial that
        // reached a view is not repeated. If no view was attached, the early return leaves the
        // command queued until one attaches.
        mViewCommands.afterApply(command)
    }

    /**
     * The enabled state uses its own command, separate from visibility, so each keeps its own
     * latest queued value.
     */
    override fun changeButtonEnabled(isEnabled: Boolean) {
        val command = ChangeButtonEnabledCommand(isEnabled)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.changeButtonEnabled(isEnabled)
        }

        mViewCommands.afterApply(command)
    }

    override fun changeButtonVisibility(isVisible: Boolean) {
        val command = ChangeButtonVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.changeButtonVisibility(isVisible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showError and showSignError use separate commands, so a queued sign error does not displace
     * a queued general error, and the reverse.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This call takes no arguments but still goes through the queue, so a view that attaches later
     * also gets its top bar menu set.
     */
    override fun setTopbarMenu() {
        val command = SetTopbarMenuCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.setTopbarMenu()
        }

        mViewCommands.afterApply(command)
    }

    override fun showSignError(error: Throwable) {
        val command = ShowSignErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.showSignError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showContent() {
        val command = ShowContentCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.showContent()
        }

        mViewCommands.afterApply(command)
    }
    override fun showHtml(html: String) {
        val command = ShowHtmlCommand(html)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.showHtml(html)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The loader, content and HTML commands each keep only their own latest call, and that call
     * moves to the end of the queue. For example, showLoader, then showContent, then showLoader
     * leaves the queue as showContent, showLoader, so a view that attaches again ends up showing
     * the loader.
     */
    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach {
            it.showLoader()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * The string given to ViewCommand is the command's tag. The strategy class decides how
     * mViewCommands queues the command.
     */
    inner class ShowLoaderCommand : ViewCommand<TicketContractView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.showLoader()
        }
    }

    inner class ShowHtmlCommand(val html: String) : ViewCommand<TicketContractView>("showHtml", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.showHtml(html)
        }
    }

    inner class ShowContentCommand : ViewCommand<TicketContractView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.showContent()
        }
    }

    inner class ShowSignErrorCommand(val error: Throwable) : ViewCommand<TicketContractView>("showSignError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.showSignError(error)
        }
    }

    inner class SetTopbarMenuCommand : ViewCommand<TicketContractView>("setTopbarMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.setTopbarMenu()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<TicketContractView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.showError(error)
        }
    }


    inner class ChangeButtonVisibilityCommand(val isVisible: Boolean) : ViewCommand<TicketContractView>("changeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.changeButtonVisibility(isVisible)
        }
    }

    inner class ChangeButtonEnabledCommand(val isEnabled: Boolean) : ViewCommand<TicketContractView>("changeButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.changeButtonEnabled(isEnabled)
        }
    }

    /**
     * This is the only command with OneExecutionStateStrategy, matching the override on the
     * interface.
     */
    inner class CallToSpecialistCommand(val phone: String) : ViewCommand<TicketContractView>("callToSpecialist", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.callToSpecialist(phone)
        }
    }

    inner class ShowContractCommand(
        val contractName: String,
        val members: List<ContractMemberInfo>,
        val contract: ContractBlockUi,
        val isSignedBySellers: Boolean
    ) : ViewCommand<TicketContractView>("showContract", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketContractView) {
            view.showContract(contractName, members, contract, isSignedBySellers)
        }
    }
}
