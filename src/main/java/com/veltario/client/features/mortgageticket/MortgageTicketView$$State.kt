/*
 * Records each MortgageTicketView call as a command object, so that a view which attaches later,
 * or comes back after being recreated, can be brought up to date. Each override wraps its
 * arguments in a command and passes it to mViewCommands.beforeApply, which lets the command's
 * strategy update the stored queue. It then forwards the call to every attached view and finally
 * calls afterApply. On replay, a command's apply repeats the same call on the view it is given.
 */
package com.veltario.client.features.mortgageticket

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.office.OfficePhone
import com.core.models.data.specialist.SpecialistPreviewUi

class `MortgageTicketView$$State` : MvpViewState<MortgageTicketView>(), MortgageTicketView {

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. In that case the early return below skips both delivery and afterApply, and
        // the queued command is replayed when a view attaches.
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        // afterApply lets the strategy drop a command that must not be replayed after delivery.
        // With AddToEndSingleStrategy the command stays queued.
        mViewCommands.afterApply(command)
    }

    override fun showEmpty() {
        val command = ShowEmptyCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.showEmpty()
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun showScreen() {
        val command = ShowScreenCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.showScreen()
        }
        mViewCommands.afterApply(command)
    }

    override fun continueFilling(phone: OfficePhone) {
        val command = ContinueFillingCommand(phone)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.continueFilling(phone)
        }
        mViewCommands.afterApply(command)
    }

    override fun questionnaireSuccessfullySent(specialistUi: SpecialistPreviewUi) {
        val command = QuestionnaireSuccessfullySentCommand(specialistUi)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.questionnaireSuccessfullySent(specialistUi)
        }
        mViewCommands.afterApply(command)
    }

    override fun setUnreadMessagesCount(count: Int) {
        val command = SetUnreadMessagesCountCommand(count)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.setUnreadMessagesCount(count)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This is the one call using OneExecutionStateStrategy. Once it reaches the views, afterApply
     * removes it, so a recreated view does not dial again. If no view is attached, it waits in the
     * queue until one attaches.
     */
    override fun tryToCallOn(phoneNumber: String) {
        val command = TryToCallOnCommand(phoneNumber)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in views) {
            view.tryToCallOn(phoneNumber)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a new showError removes any earlier queued command of the same
     * type and goes to the queue end, so a replaying view sees only the latest error.
     */
    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<MortgageTicketView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketView) {
            view.showError(error)
        }
    }

    inner class ShowEmptyCommand :
        ViewCommand<MortgageTicketView>("showEmpty", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MortgageTicketView) {
            view.showEmpty()
        }

    }

    /**
     * The four screen-state commands are separate types, so each keeps only its own latest entry,
     * and replay follows queue order. For example, showLoader, showScreen, showLoader leaves the
     * queue as showScreen then showLoader, so replay ends on the loader.
     */
    inner class ShowLoaderCommand :
        ViewCommand<MortgageTicketView>("showLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MortgageTicketView) {
            view.showLoader()
        }

    }

    inner class ShowScreenCommand :
        ViewCommand<MortgageTicketView>("showScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MortgageTicketView) {
            view.showScreen()
        }

    }

    /**
     * Keeps the phone so that replay passes the same OfficePhone the presenter sent.
     */
    inner class ContinueFillingCommand(
        val phone: OfficePhone
    ) : ViewCommand<MortgageTicketView>("continueFilling", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketView) {
            view.continueFilling(phone)
        }

    }

    /**
     * Keeps the specialist so that a recreated view still receives the success callback with the
     * same data.
     */
    inner class QuestionnaireSuccessfullySentCommand(
        val specialistUi: SpecialistPreviewUi
    ) : ViewCommand<MortgageTicketView>("questionnaireSuccessfullySent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketView) {
            view.questionnaireSuccessfullySent(specialistUi)
        }

    }

    /**
     * Only the latest count survives: calls with 3 and then 5 leave a single command that replays
     * 5.
     */
    inner class SetUnreadMessagesCountCommand(
        val count: Int
    ) : ViewCommand<MortgageTicketView>("setUnreadMessagesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageTicketView) {
            view.setUnreadMessagesCount(count)
        }
    }

    /**
     * The strategy here matches the method's own annotation, which overrides the interface
     * default.
     */
    inner class TryToCallOnCommand(
        val phoneNumber: String
    ) : ViewCommand<MortgageTicketView>("tryToCallOn", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MortgageTicketView) {
            view.tryToCallOn(phoneNumber)
        }
    }
}
