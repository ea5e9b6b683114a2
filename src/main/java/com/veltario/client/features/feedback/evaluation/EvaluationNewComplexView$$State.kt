/*
 * Stands between the presenter and its attached views. Each show call is wrapped in a command,
 * recorded in the command queue, then applied to every attached view. All three commands use
 * AddToEndSingleStrategy, so the queue keeps at most one command of each kind. A view that
 * attaches later therefore gets only the latest progress, list and error calls replayed.
 */
package com.veltario.client.features.feedback.evaluation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.client.data.evaluation.EvaluationNewComplexUi

open class `EvaluationNewComplexView$$State` : MvpViewState<EvaluationNewComplexView>(), EvaluationNewComplexView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Recording happens before the view check, so the call is kept even when no view is
        // attached and can be replayed on attach.
        mViewCommands.beforeApply(command)

        // With no views attached, the method returns here and skips afterApply. The command stays
        // queued from beforeApply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEvaluations(evaluations: List<EvaluationNewComplexUi>) {
        val command = ShowEvaluationsCommand(evaluations)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEvaluations(evaluations)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The first argument names the command, and the strategy decides how it replaces earlier
     * entries in the queue.
     */
    inner class ShowProgressCommand : ViewCommand<EvaluationNewComplexView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvaluationNewComplexView) {
            view.showProgress()
        }
    }

    inner class ShowEvaluationsCommand(@JvmField val data: List<EvaluationNewComplexUi>) : ViewCommand<EvaluationNewComplexView>("showEvaluations", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvaluationNewComplexView) {
            view.showEvaluations(data)
        }
    }

    inner class ShowErrorCommand(@JvmField val error: Throwable) : ViewCommand<EvaluationNewComplexView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvaluationNewComplexView) {
            view.showError(error)
        }
    }
}
