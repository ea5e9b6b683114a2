/*
 * Buffers and forwards every call of the feedback screen contract, so views that attach later
 * still receive the current screen state. Each method wraps its arguments in a command and hands
 * it to the mViewCommands queue before anything else. It then calls the same method on every
 * attached view and, only if some view was reached, reports the command as applied. Every command
 * uses AddToEndSingleStrategy, so the queue keeps at most one command of each kind, and a view
 * that attaches later replays the latest call of each method through that command's apply.
 */
package com.veltario.client.features.estate.feedback

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.estate.feedback.EstateProblemUi
import com.veltario.uikit.phone.PhoneUi

// Moxy resolves the view state by this generated class name
class `EstateFeedbackView$$State` : MvpViewState<EstateFeedbackView>(), EstateFeedbackView {

    /**
     * Holds the problem list and the checked id, so the first stage can be redrawn on a view that
     * attaches after the call.
     */
    inner class ShowFirstStageCommand(
        val problems: List<EstateProblemUi>,
        val checkedProblemId: Long?
    ) : ViewCommand<EstateFeedbackView>("showFirstStage", AddToEndSingleStrategy::class.java) {
        /**
         * Runs when the queue replays the command, and calls the view with the captured arguments
         * rather than any newer state.
         */
        override fun apply(view: EstateFeedbackView) {
            view.showFirstStage(problems, checkedProblemId)
        }
    }

    /**
     * Records the command even when no view is attached, so the call waits in the queue and is
     * delivered on the next attach.
     */
    override fun showFirstStage(problems: List<EstateProblemUi>, checkedProblemId: Long?) {
        val command = ShowFirstStageCommand(problems, checkedProblemId)
        // beforeApply lets AddToEndSingleStrategy drop any earlier command of this kind and append
        // this one, so repeated calls leave one entry holding the latest list.
        mViewCommands.beforeApply(command)
        // Copies the field to a local, so the null check and the loop read the same collection.
        val views = mViews
        // With no views attached, nobody receives the call now, it only waits in the queue, and
        // afterApply is skipped.
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                run {
                    view.showFirstStage(problems, checkedProblemId)
                }
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is a separate command class, so showFirstStage calls do not remove it from the queue.
     */
    inner class ShowSecondStageCommand(val problem: EstateProblemUi) :
        ViewCommand<EstateFeedbackView>("showSecondStage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateFeedbackView) {
            view.showSecondStage(problem)
        }
    }

    override fun showSecondStage(problem: EstateProblemUi) {
        val command = ShowSecondStageCommand(problem)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                run {
                    view.showSecondStage(problem)
                }
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replay follows the order of each kind's latest call. For example, after showFirstStage,
     * showSecondStage and backToFirstStage, a newly attached view receives all three in that
     * order.
     */
    inner class BackToFirstStageCommand(
        val problems: List<EstateProblemUi>,
        val checkedProblemId: Long?
    ) : ViewCommand<EstateFeedbackView>("backToFirstStage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateFeedbackView) {
            view.backToFirstStage(problems, checkedProblemId)
        }
    }

    override fun backToFirstStage(problems: List<EstateProblemUi>, checkedProblemId: Long?) {
        val command = BackToFirstStageCommand(problems, checkedProblemId)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                run {
                    view.backToFirstStage(problems, checkedProblemId)
                }
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Carries no data; replaying it shows the empty-phone error again on any view that attaches
     * later.
     */
    inner class ShowEmptyPhoneErrorCommand :
        ViewCommand<EstateFeedbackView>("showEmptyPhoneError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateFeedbackView) {
            view.showEmptyPhoneError()
        }
    }

    override fun showEmptyPhoneError() {
        val command = ShowEmptyPhoneErrorCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                run {
                    view.showEmptyPhoneError()
                }
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued like the others, so a view that attaches after the call also has its keyboard
     * dismissed.
     */
    inner class DismissKeyboardCommand :
        ViewCommand<EstateFeedbackView>("dismissKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateFeedbackView) {
            view.dismissKeyboard()
        }
    }

    override fun dismissKeyboard() {
        val command = DismissKeyboardCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                run {
                    view.dismissKeyboard()
                }
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Like the empty-phone error, this command is replayed to views that attach later until a
     * later command of the same kind replaces it.
     */
    inner class ShowInvalidPhoneErrorCommand :
        ViewCommand<EstateFeedbackView>(
            "showInvalidPhoneError", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EstateFeedbackView) {
            view.showInvalidPhoneError()
        }
    }

    override fun showInvalidPhoneError() {
        val command = ShowInvalidPhoneErrorCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                run {
                    view.showInvalidPhoneError()
                }
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the phone, so a re-attached view gets its field refilled with the latest value.
     */
    inner class SetClientPhoneCommand(val phone: PhoneUi) :
        ViewCommand<EstateFeedbackView>("setClientPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateFeedbackView) {
            view.setClientPhone(phone)
        }
    }

    /**
     * Follows the same sequence as showFirstStage: queue first, then forward to views, then call
     * afterApply only if some view received the call.
     */
    override fun setClientPhone(phone: PhoneUi) {
        val command = SetClientPhoneCommand(phone)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            views.forEach { view ->
                run {
                    view.setClientPhone(phone)
                }
            }
            mViewCommands.afterApply(command)
        }
    }
}
