/*
 * Queues and forwards the feedback form's view calls. Each override wraps its arguments in a
 * command and passes it to the command queue through beforeApply. It then calls every attached
 * view and reports back through afterApply. When no view is attached, the method returns right
 * after queueing, so the command waits and is replayed once a view attaches. The three
 * error-caption commands use a one-shot strategy, while the phone command keeps only its latest
 * value for replay.
 */
package com.veltario.client.features.bonus.partnerform

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.phone.PhoneUi

class `BonusPartnerFeedbackView$$State` : MvpViewState<BonusPartnerFeedbackView>(), BonusPartnerFeedbackView {
    override fun showPhoneErrorCaption() {
        val command = ShowPhoneErrorCaptionCommand()
        // The command is queued before the view check, so the call is not lost while no view is
        // attached.
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach { it.showPhoneErrorCaption() }

        // This step is skipped on the early return, so a one-shot command stays queued until a
        // view has actually received it and the strategy can drop it.
        mViewCommands.afterApply(command)
    }

    override fun showEmailErrorCaption() {
        val command = ShowEmailErrorCaptionCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach { it.showEmailErrorCaption() }

        mViewCommands.afterApply(command)
    }

    override fun showMessageErrorCaption() {
        val command = ShowMessageErrorCaptionCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach { it.showMessageErrorCaption() }

        mViewCommands.afterApply(command)
    }

    override fun setClientPhone(phone: PhoneUi) {
        val command = SetClientPhoneCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        mViews.forEach { it.setClientPhone(phone) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPhoneErrorCaptionCommand : ViewCommand<BonusPartnerFeedbackView>("showPhoneErrorCaption", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPartnerFeedbackView) {
            view.showPhoneErrorCaption()
        }
    }

    inner class ShowEmailErrorCaptionCommand : ViewCommand<BonusPartnerFeedbackView>("showEmailErrorCaption", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPartnerFeedbackView) {
            view.showEmailErrorCaption()
        }
    }

    inner class ShowMessageErrorCaptionCommand : ViewCommand<BonusPartnerFeedbackView>("showMessageErrorCaption", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusPartnerFeedbackView) {
            view.showMessageErrorCaption()
        }
    }

    /**
     * Holds the phone value so it can be replayed to a view that attaches later. A newer call
     * replaces the queued command instead of stacking with it.
     */
    inner class SetClientPhoneCommand(
        val phone: PhoneUi
    ) : ViewCommand<BonusPartnerFeedbackView>("setClientPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusPartnerFeedbackView) {
            view.setClientPhone(phone)
        }
    }
}
