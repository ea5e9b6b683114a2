/*
 * Sits between a presenter and the attached ChangeSpecialistView instances. Each call becomes a
 * ViewCommand that is queued by its strategy and then forwarded to every attached view. The queue
 * lets Moxy replay state to views that attach later. The inner command classes carry the
 * arguments, plus the tag and strategy used for that replay.
 */
package com.veltario.client.features.specialistslist.changespecialist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.phone.PhoneUi

class `ChangeSpecialistView$$State` : MvpViewState<ChangeSpecialistView>(), ChangeSpecialistView {

    override fun showPhoneErrorCaption() {
        val command =
            ShowPhoneErrorCaptionCommand()
        // Queues the command before delivery; if no view is attached, the early return skips
        // afterApply, so the one-shot caption stays queued and is shown once a view attaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showPhoneErrorCaption() }

        // For a one-shot command this takes it back out of the queue, so it is not replayed.
        mViewCommands.afterApply(command)
    }

    override fun showMessageErrorCaption() {
        val command =
            ShowMessageErrorCaptionCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showMessageErrorCaption() }

        mViewCommands.afterApply(command)
    }

    override fun focusOnMessage() {
        val command =
            FocusOnMessageCommand()
        // Under AddToEndSingleStrategy, queuing drops any earlier focus command, so at most one is
        // replayed.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.focusOnMessage() }

        mViewCommands.afterApply(command)
    }

    override fun setClientPhone(phone: PhoneUi) {
        val command =
            SetClientPhoneCommand(
                phone
            )
        // A later setClientPhone replaces the earlier queued one, so a reattached view gets only
        // the newest phone.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setClientPhone(phone) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPhoneErrorCaptionCommand :
        ViewCommand<ChangeSpecialistView>("showPhoneErrorCaption", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeSpecialistView) {
            view.showPhoneErrorCaption()
        }
    }

    inner class ShowMessageErrorCaptionCommand :
        ViewCommand<ChangeSpecialistView>("showMessageErrorCaption", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeSpecialistView) {
            view.showMessageErrorCaption()
        }
    }

    inner class FocusOnMessageCommand :
        ViewCommand<ChangeSpecialistView>("focusOnMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeSpecialistView) {
            view.focusOnMessage()
        }
    }

    inner class SetClientPhoneCommand(val phone: PhoneUi) :
        ViewCommand<ChangeSpecialistView>("setClientPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeSpecialistView) {
            view.setClientPhone(phone)
        }
    }
}
