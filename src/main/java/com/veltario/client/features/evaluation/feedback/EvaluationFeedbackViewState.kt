/*
 * Records each showError call in the command queue and forwards it to every attached view. The
 * one-execution strategy keeps the command from being replayed to views that attach later.
 */
package com.veltario.client.features.evaluation.feedback

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class EvaluationFeedbackViewState : MvpViewState<EvaluationFeedbackView>(), EvaluationFeedbackView {

    inner class ShowErrorCommand : ViewCommand<EvaluationFeedbackView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EvaluationFeedbackView?) {
view!!.showError()
}
}

    override fun showError() {
        val cmd = ShowErrorCommand()
        this.mViewCommands.beforeApply(cmd)

        // With no views attached, afterApply is skipped, so the command stays queued until a view
        // attaches.
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (v in this.mViews!!.asSequence()) {
            v.showError()
        }

        this.mViewCommands.afterApply(cmd)
    }
}
