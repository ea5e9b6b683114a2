/*
 * Stands in for the view inside Moxy: each view method wraps its call in a command, records it in
 * mViewCommands, forwards it to every attached view, and confirms it with afterApply only when at
 * least one view received it. When a view attaches later, the stored commands are replayed through
 * their apply methods. All commands use AddToEndSingleStrategy, so only the latest command of each
 * kind stays queued.
 */
package com.veltario.client.features.specialistslist.feedbackall

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi

@SuppressWarnings("all")
open class `SpecialistFeedbackAllReviewsView$$State` : MvpViewState<SpecialistFeedbackAllReviewsView>(), SpecialistFeedbackAllReviewsView {
    override fun showError(error: Throwable) {
      val command = ShowErrorCommand(error)
      // beforeApply runs before any view is touched, so the command is stored under its strategy
      // even when no view is attached; in that case afterApply is skipped.
      mViewCommands.beforeApply(command)

        val views = mViews
      // mViews may be null or empty while the screen is detached, and the command then waits in
      // the queue for the next attachment.
      if (views != null && !views.isEmpty()) {
        for (view in views) {
          view.showError(error)
        }
        mViewCommands.afterApply(command)
      }
    }
    /**
     * The command name and strategy decide how the queue treats repeats, so a newer showError
     * replaces an older one instead of stacking.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<SpecialistFeedbackAllReviewsView>("showError", AddToEndSingleStrategy::class.java) {
      override fun apply(view: SpecialistFeedbackAllReviewsView) {
        view.showError(error)
      }
    }

    override fun showLoader() {
      val command = ShowLoaderCommand()
      mViewCommands.beforeApply(command)

        val views = mViews
      if (views != null && !views.isEmpty()) {
        for (view in views) {
          view.showLoader()
        }
        mViewCommands.afterApply(command)
      }
    }
    inner class ShowLoaderCommand :
            ViewCommand<SpecialistFeedbackAllReviewsView>("showLoader", AddToEndSingleStrategy::class.java) {
      override fun apply(view: SpecialistFeedbackAllReviewsView) {
        view.showLoader()
      }
    }

    override fun showData(items: List<SpecialistFeedbackUi>) {
      val command = ShowDataCommand(items)
      mViewCommands.beforeApply(command)

        val views = mViews
      if (views != null && !views.isEmpty()) {
        for (view in views) {
          view.showData(items)
        }
        mViewCommands.afterApply(command)
      }
    }
    /**
     * Replaying ShowDataCommand hands a newly attached view the same list last given to showData.
     */
    inner class ShowDataCommand(val list: List<SpecialistFeedbackUi>) : ViewCommand<SpecialistFeedbackAllReviewsView>("showData", AddToEndSingleStrategy::class.java) {
      override fun apply(view: SpecialistFeedbackAllReviewsView) {
        view.showData(list)
      }
    }

    /**
     * Page-level errors use their own command class, so they do not replace a queued showError for
     * the whole list.
     */
    override fun showPageLoadingError(error: Throwable) {
      val command = ShowPageLoadingErrorCommand(error)
      mViewCommands.beforeApply(command)

        val views = mViews
      if (views != null && !views.isEmpty()) {
        for (view in views) {
          view.showPageLoadingError(error)
        }
        mViewCommands.afterApply(command)
      }
    }
    inner class ShowPageLoadingErrorCommand(val error: Throwable) :
            ViewCommand<SpecialistFeedbackAllReviewsView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
      override fun apply(view: SpecialistFeedbackAllReviewsView) {
        view.showPageLoadingError(error)
      }
    }

    override fun hidePageLoadingError() {
      val command = HidePageLoadingErrorCommand()
      mViewCommands.beforeApply(command)

        val views = mViews
      if (views != null && !views.isEmpty()) {
        for (view in views) {
          view.hidePageLoadingError()
        }
        mViewCommands.afterApply(command)
      }
    }
    inner class HidePageLoadingErrorCommand :
            ViewCommand<SpecialistFeedbackAllReviewsView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
      override fun apply(view: SpecialistFeedbackAllReviewsView) {
        view.hidePageLoadingError()
      }
    }

    override fun showPageProgress() {
      val command = ShowPageProgressCommand()
      mViewCommands.beforeApply(command)

        val views = mViews
      if (views != null && !views.isEmpty()) {
        for (view in views) {
          view.showPageProgress()
        }
        mViewCommands.afterApply(command)
      }
    }
    inner class ShowPageProgressCommand :
            ViewCommand<SpecialistFeedbackAllReviewsView>("showPageProgress", AddToEndSingleStrategy::class.java) {
      override fun apply(view: SpecialistFeedbackAllReviewsView) {
        view.showPageProgress()
      }
    }

    override fun hidePageProgress() {
      val command = HidePageProgressCommand()
      mViewCommands.beforeApply(command)

        val views = mViews
      if (views != null && !views.isEmpty()) {
        for (view in views) {
          view.hidePageProgress()
        }
        mViewCommands.afterApply(command)
      }
    }
    /**
     * Show and hide have separate command classes, so a queued showPageProgress and a later
     * hidePageProgress both remain and replay in that order.
     */
    inner class HidePageProgressCommand :
            ViewCommand<SpecialistFeedbackAllReviewsView>("hidePageProgress", AddToEndSingleStrategy::class.java) {
      override fun apply(view: SpecialistFeedbackAllReviewsView) {
        view.hidePageProgress()
      }
    }
}
