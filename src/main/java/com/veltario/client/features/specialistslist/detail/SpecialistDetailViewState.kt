/*
 * Relays SpecialistDetailView calls from a presenter to every attached view and records them as
 * ViewCommands, so Moxy can bring a view that attaches later up to date. Each method builds a
 * command and queues it through mViewCommands by its strategy. It returns early if no view is
 * attached; otherwise it calls the views and then runs afterApply. The inner command classes hold
 * the arguments, and apply repeats the call on a given view during replay.
 */
package com.veltario.client.features.specialistslist.detail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi
import com.veltario.client.features.specialistslist.SpecialistUi

class `SpecialistDetailView$$State` : MvpViewState<SpecialistDetailView>(), SpecialistDetailView {
    override fun showLoader() {
        val command =
            ShowLoaderCommand()
        // AddToEndSingleStrategy removes an earlier command of the same kind and appends this one.
        // For example, showLoader, showContent, showLoader leaves the queue as showContent then
        // showLoader, so a replay ends on the loader.
        mViewCommands.beforeApply(command)

        // With no views attached nothing is shown now; the queued command is applied when a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showLoader() }

        mViewCommands.afterApply(command)
    }

    override fun showSpecialist(specialist: SpecialistUi) {
        val command =
            ShowSpecialistCommand(
                specialist
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showSpecialist(specialist) }

        mViewCommands.afterApply(command)
    }

    override fun showFeedback(itemsFeedback: List<SpecialistFeedbackUi>) {
        val command =
            ShowFeedbackCommand(
                itemsFeedback
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        // The command keeps this list reference, so a replay shows the same list object.
        mViews.forEach { it.showFeedback(itemsFeedback) }

        mViewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command =
            ShowErrorCommand(
                throwable
            )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showError(throwable) }

        mViewCommands.afterApply(command)
    }

    override fun showContent() {
        val command =
            ShowContentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showContent() }

        mViewCommands.afterApply(command)
    }

    override fun call(phone: String) {
        val command =
            CallCommand(
                phone
            )
        // Queued by OneExecutionStateStrategy, and afterApply removes it once delivered. A call
        // made while no view is attached dials once on attach and is not repeated on later
        // reattaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.call(phone) }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand :
        ViewCommand<SpecialistDetailView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistDetailView) {
            view.showLoader()
        }
    }

    inner class ShowSpecialistCommand(val specialist: SpecialistUi) :
        ViewCommand<SpecialistDetailView>("showSpecialist", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistDetailView) {
            view.showSpecialist(specialist)
        }
    }

    inner class ShowFeedbackCommand(val itemsFeedback: List<SpecialistFeedbackUi>) :
        ViewCommand<SpecialistDetailView>("showFeedback", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistDetailView) {
            view.showFeedback(itemsFeedback)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<SpecialistDetailView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistDetailView) {
            view.showError(throwable)
        }
    }

    inner class ShowContentCommand :
        ViewCommand<SpecialistDetailView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistDetailView) {
            view.showContent()
        }
    }

    inner class CallCommand(val phone: String) :
        ViewCommand<SpecialistDetailView>("call", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpecialistDetailView) {
            view.call(phone)
        }
    }
}
