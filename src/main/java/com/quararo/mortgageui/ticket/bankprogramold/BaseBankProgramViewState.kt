/*
 * Moxy view-state proxy for BaseBankProgramView. The presenter calls it, and each method wraps its
 * arguments in a command, queues it, forwards it to every attached view, then lets the command's
 * strategy settle the queue. When no view is attached, the command stays queued and is applied
 * once a view attaches.
 */
package com.quararo.mortgageui.ticket.bankprogramold

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.specialist.SpecialistPreviewUi

class `BaseBankProgramView$$State` : MvpViewState<BaseBankProgramView>(), BaseBankProgramView {

    inner class ShowContentCommand(
            val ui: TicketBankProgramUi
    ) : ViewCommand<BaseBankProgramView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseBankProgramView) {
            view.showContent(ui)
        }
    }

    override fun showContent(ui: TicketBankProgramUi) {
        val command = ShowContentCommand(ui)
        // Queued before the early return so that a detached screen still receives it later, and
        // AddToEndSingle replaces any older showContent command in the queue.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.showContent(ui)

        // Reached only after delivery to at least one view.
        mViewCommands.afterApply(command)
    }

    inner class SetSpecialistCommand(
            val specialist: SpecialistPreviewUi
    ) : ViewCommand<BaseBankProgramView>("setSpecialist", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseBankProgramView) {
            view.setSpecialist(specialist)
        }
    }

    override fun setSpecialist(specialist: SpecialistPreviewUi) {
        val command = SetSpecialistCommand(specialist)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.setSpecialist(specialist)

        mViewCommands.afterApply(command)
    }

    inner class CallCommand(
            val phone: String
    ) : ViewCommand<BaseBankProgramView>("call", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseBankProgramView) {
            view.call(phone)
        }
    }

    override fun call(phone: String) {
        val command = CallCommand(phone)
        // Under OneExecution the command leaves the queue once afterApply runs, so a call already
        // delivered to a view is not replayed.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews)
            view.call(phone)

        mViewCommands.afterApply(command)
    }
}
