/*
 * Sits between the presenter and the real views. Each method wraps its arguments in a command,
 * lets the command queue record it, and then forwards the call to every attached view. The inner
 * command classes keep those arguments so the queue can replay the same call onto a view that
 * attaches later. With AddToEndSingleStrategy, a second showMessage call replaces the first one in
 * the queue, so a newly attached view sees only the last message.
 */
package com.veltario.client.features.bonus.apply

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.office.OfficePhone

@Suppress("RemoveRedundantQualifierName", "ClassName")
class `BonusApplyView$$State` : MvpViewState<BonusApplyView>(), BonusApplyView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        // The command is recorded before the check for attached views. A call made while no view
        // is attached is therefore still queued for replay.
        mViewCommands.beforeApply(command)
        // When no views are attached, the method returns before afterApply, and the queued command
        // is what later reaches a view.
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showProgress()
        }
        // afterApply runs only after the call has been delivered to at least one attached view,
        // which lets the strategy react to a delivered command.
        mViewCommands.afterApply(command)
    }

    override fun showPhoneNumber(phoneOffice: OfficePhone) {
        val command = ShowPhoneNumberCommand(phoneOffice)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showPhoneNumber(phoneOffice)
        }
        mViewCommands.afterApply(command)
    }

    override fun showStub(ex: Throwable) {
        val command = ShowStubCommand(ex)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showStub(ex)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String?) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showUserCode(code: String) {
        val command = ShowUserCodeCommand(code)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showUserCode(code)
        }
        mViewCommands.afterApply(command)
    }

    override fun showWelcomeCard() {
        val command = ShowWelcomeCardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showWelcomeCard()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command passes the view method's name and its strategy class to ViewCommand. Its apply
     * method replays the call with the arguments captured when the command was built.
     */
    inner class ShowProgressCommand : ViewCommand<BonusApplyView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusApplyView) {
            view.showProgress()
        }
    }

    inner class ShowPhoneNumberCommand(val phoneOffice: OfficePhone) : ViewCommand<BonusApplyView>("showPhoneNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusApplyView) {
            view.showPhoneNumber(phoneOffice)
        }
    }

    inner class ShowStubCommand(val error: Throwable) : ViewCommand<BonusApplyView>("showStub", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusApplyView) {
            view.showStub(error)
        }
    }

    inner class ShowMessageCommand(val message: String?) : ViewCommand<BonusApplyView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusApplyView) {
            view.showMessage(message)
        }
    }

    inner class ShowUserCodeCommand(val code: String) : ViewCommand<BonusApplyView>("showUserCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusApplyView) {
            view.showUserCode(code)
        }
    }

    inner class ShowWelcomeCardCommand() : ViewCommand<BonusApplyView>("showWelcomeCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusApplyView) {
            view.showWelcomeCard()
        }
    }

}
