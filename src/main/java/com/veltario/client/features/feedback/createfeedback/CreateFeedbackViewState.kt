/*
 * Sits between a presenter and any attached create-feedback views, turning each call into a
 * command object that is queued and forwarded. Each public method builds its command and hands it
 * to the shared mViewCommands queue through beforeApply. Then, only if views are attached, it
 * calls the same method on each one and reports afterApply. Every command uses
 * AddToEndSingleStrategy, which keeps at most one queued command of each class, so a view that
 * attaches later is replayed only the latest call of each kind. The inner command classes hold the
 * call's arguments and reissue the call in apply during that replay.
 */
package com.veltario.client.features.feedback.createfeedback

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.newcomplex.feedback.FeedbackCriteriaUi
import com.veltario.uikit.alert.AlertUi

class `CreateFeedbackView$$State` : MvpViewState<CreateFeedbackView>(), CreateFeedbackView {

    override fun showCriteria(criteria: List<FeedbackCriteriaUi>) {
        val command = ShowCriteriaCommand(criteria)
        // beforeApply runs before any view is touched, so the queue reflects this call even with
        // no view attached, and the command waits there until one attaches.
        mViewCommands.beforeApply(command)

        // Commands are marked as applied only when at least one view is attached
        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.showCriteria(criteria)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Because the strategy keeps one command per class, a second showMessage replaces the queued
     * one: calls with "a" then "b" leave only "b" to replay.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.showMessage(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showEmptyMessageError() {
        val command = ShowEmptyMessageErrorCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.showEmptyMessageError()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun clearFocus() {
        val command = ClearFocusCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.clearFocus()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Loader and error commands are different classes, so both can stay queued: showLoader,
     * showError, showLoader leaves [showError, showLoader], and a reattaching view gets the error
     * and then the loader.
     */
    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.showLoader()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The queued command holds the Throwable itself, so it stays referenced for as long as the
     * command remains in the queue.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.showError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * hideCriteria and showCriteria are separate command classes, so both may stay queued and are
     * replayed in the order they were last called.
     */
    override fun hideCriteria() {
        val command = HideCriteriaCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.hideCriteria()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.fillAlert(ui)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the last visibility value survives in the queue; calling with false and then true
     * replays just true.
     */
    override fun changeButtonVisibility(visible: Boolean) {
        val command = ChangeButtonVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views != null && views.isNotEmpty()) {
            for (view in views) {
                view.changeButtonVisibility(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The first constructor argument is the method name used as the command's tag, and the second
     * picks the strategy class that decides how the command is queued.
     */
    inner class ChangeButtonVisibilityCommand(val visible: Boolean) : ViewCommand<CreateFeedbackView>(
        "changeButtonVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Replay calls apply on a newly attached view, so it mirrors the public method and a
         * replayed call looks the same as a live one.
         */
        override fun apply(view: CreateFeedbackView) {
            view.changeButtonVisibility(visible)
        }
    }

    inner class FillAlertCommand(val ui: AlertUi) :
        ViewCommand<CreateFeedbackView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateFeedbackView) {
            view.fillAlert(ui)
        }
    }

    inner class HideCriteriaCommand :
        ViewCommand<CreateFeedbackView>("hideCriteria", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateFeedbackView) {
            view.hideCriteria()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<CreateFeedbackView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateFeedbackView) {
            view.showError(error)
        }
    }

    inner class ShowLoaderCommand :
        ViewCommand<CreateFeedbackView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateFeedbackView) {
            view.showLoader()
        }
    }

    inner class ClearFocusCommand :
        ViewCommand<CreateFeedbackView>("clearFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateFeedbackView) {
            view.clearFocus()
        }
    }

    inner class ShowEmptyMessageErrorCommand :
        ViewCommand<CreateFeedbackView>("showEmptyMessageError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateFeedbackView) {
            view.showEmptyMessageError()
        }
    }

    inner class ShowMessageCommand(val value: String) :
        ViewCommand<CreateFeedbackView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateFeedbackView) {
            view.showMessage(value)
        }
    }

    /**
     * Holds the list reference given to showCriteria, with no copy made here, so later changes to
     * that list show up on replay.
     */
    inner class ShowCriteriaCommand(val criteria: List<FeedbackCriteriaUi>) :
        ViewCommand<CreateFeedbackView>("showCriteria", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateFeedbackView) {
            view.showCriteria(criteria)
        }
    }
}
