/*
 * Implements SearchHistoryDetailView as a Moxy view state that records each call as a command and
 * forwards it to the attached views. Each method builds a command and lets mViewCommands queue it
 * by that command's strategy. It then calls the same method on every attached view and calls
 * afterApply. With no view attached, only beforeApply runs, so the command waits in the queue and
 * is replayed when a view attaches. AddToEndSingleStrategy keeps only the latest command per tag,
 * while OneExecutionStateStrategy drops a command once it has been delivered.
 */
package com.veltario.client.features.historysearch.detail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.searchhistory.data.SearchHistoryUi
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData

/**
 * Each interface method pairs with an inner ViewCommand whose tag is the method name, and
 * AddToEndSingleStrategy matches on that tag when it replaces an older queued command.
 */
class `SearchHistoryDetailView$$State` : MvpViewState<SearchHistoryDetailView>(), SearchHistoryDetailView {

    /**
     * A newer showData replaces the queued one, so only the latest data is replayed to a view that
     * attaches later.
     */
    inner class ShowDataCommand(val data: SearchHistoryUi) :
        ViewCommand<SearchHistoryDetailView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchHistoryDetailView) = view.showData(data)
    }

    override fun showData(data: SearchHistoryUi) {
        val command = ShowDataCommand(data)
        // Runs before the view check, so the command is queued even while no view is attached.
        mViewCommands.beforeApply(command)
        val views = mViews
        // mViews is null or empty while no view is attached; in that case no view method runs and
        // afterApply is skipped.
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.showData(data)
            }
            // Lets the strategy act after delivery; for OneExecutionStateStrategy commands this
            // removes the command so it is not replayed.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The error is shown once: after it is delivered it is not replayed, but if no view was
     * attached it stays queued until one attaches.
     */
    inner class ShowSavedHistoryExistsErrorCommand :
        ViewCommand<SearchHistoryDetailView>(
            "showSavedHistoryExistsError",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: SearchHistoryDetailView) = view.showSavedHistoryExistsError()
    }

    override fun showSavedHistoryExistsError() {
        val command = ShowSavedHistoryExistsErrorCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.showSavedHistoryExistsError()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The tag differs from showData and showPlaceholder, so these commands do not replace each
     * other. For example, showLoader, showData, showLoader leaves the queue as showData then
     * showLoader, so a view attached afterwards ends on the loader.
     */
    inner class ShowLoaderCommand : ViewCommand<SearchHistoryDetailView>(
        "showLoader", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SearchHistoryDetailView) = view.showLoader()
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.showLoader()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowPlaceholderCommand(val uiData: PlaceholderUiData) : ViewCommand<SearchHistoryDetailView>(
        "showPlaceholder", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SearchHistoryDetailView) = view.showPlaceholder(uiData)
    }

    override fun showPlaceholder(uiData: PlaceholderUiData) {
        val command = ShowPlaceholderCommand(uiData)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.showPlaceholder(uiData)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest AlertUi is kept for replay.
     */
    inner class FillAlertCommand(val ui: AlertUi) : ViewCommand<SearchHistoryDetailView>(
        "fillAlert", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SearchHistoryDetailView) = view.fillAlert(ui)
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.fillAlert(ui)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keyed by tag alone, so only the last visibility value is replayed, whichever Boolean it was.
     */
    inner class ChangeNotificationsSwitchVisibilityCommand(val visibility: Boolean) : ViewCommand<SearchHistoryDetailView>(
        "changeNotificationsSwitchVisibility", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SearchHistoryDetailView) = view.changeNotificationsSwitchVisibility(
            visibility
        )
    }

    override fun changeNotificationsSwitchVisibility(visibility: Boolean) {
        val command = ChangeNotificationsSwitchVisibilityCommand(visibility)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.changeNotificationsSwitchVisibility(visibility)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Unlike the visibility command, once this is delivered the switch value is dropped from the
     * queue, and a view attached later does not receive it.
     */
    inner class SetNotificationsCommand(val enabled: Boolean) : ViewCommand<SearchHistoryDetailView>(
        "setNotifications", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SearchHistoryDetailView) = view.setNotifications(enabled)
    }

    override fun setNotifications(enabled: Boolean) {
        val command = SetNotificationsCommand(enabled)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.setNotifications(enabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Two calls made while no view is attached are both queued and replayed in call order, because
     * OneExecutionStateStrategy only appends.
     */
    inner class SetSavedCommand(val saved: Boolean) : ViewCommand<SearchHistoryDetailView>(
        "setSaved", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SearchHistoryDetailView) = view.setSaved(saved)
    }

    override fun setSaved(saved: Boolean) {
        val command = SetSavedCommand(saved)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.setSaved(saved)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The confirmation reaches a view once rather than on every re-attach.
     */
    inner class ShowSaveSuccessCommand : ViewCommand<SearchHistoryDetailView>(
        "showSaveSuccess", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SearchHistoryDetailView) = view.showSaveSuccess()
    }

    override fun showSaveSuccess() {
        val command = ShowSaveSuccessCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.showSaveSuccess()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Uses the same delivery rule as showSaveSuccess: queued while detached and removed after its
     * first delivery.
     */
    inner class ShowDeleteSuccessCommand : ViewCommand<SearchHistoryDetailView>(
        "showDeleteSuccess", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SearchHistoryDetailView) = view.showDeleteSuccess()
    }

    override fun showDeleteSuccess() {
        val command = ShowDeleteSuccessCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in mViews) {
                view.showDeleteSuccess()
            }
            mViewCommands.afterApply(command)
        }
    }
}
