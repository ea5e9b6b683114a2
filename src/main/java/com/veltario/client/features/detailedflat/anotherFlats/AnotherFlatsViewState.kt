/*
 * Stands between the presenter and its attached views, turning each view call into a command that
 * is recorded in mViewCommands and then applied to every attached view. Every method follows the
 * same order: beforeApply, then the views, then afterApply. When no view is attached the command
 * is only recorded, so a view that attaches later gets the recorded commands replayed. All
 * commands use AddToEndSingleStrategy, which keeps only the newest command of each kind, placed at
 * the end of the queue.
 */
package com.veltario.client.features.detailedflat.anotherFlats

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.flat.list.FlatsPreviewUi

open class `AnotherFlatsView$$State`: MvpViewState<AnotherFlatsView>(), AnotherFlatsView {
    override fun showFlats(flats: List<FlatsPreviewUi>) {
        val cmd = ShowFlatsCommand(flats)
        // Recording comes first so the command is kept even when no view is attached yet.
        mViewCommands.beforeApply(cmd)
        // afterApply runs only when at least one view actually received the call.
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showFlats(flats) }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    override fun showError(error: Throwable) {
        val cmd = ShowErrorCommand(error)
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showError(error) }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    override fun showProgress() {
        val cmd = ShowProgressCommand()
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showProgress() }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    override fun showErrorEmpty() {
        val cmd = ShowErrorEmptyCommand()
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showErrorEmpty() }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    override fun showPageProgress() {
        val cmd = ShowPageProgressCommand()
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showPageProgress() }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    override fun hidePageProgress() {
        val cmd = HidePageProgressCommand()
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.hidePageProgress() }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    override fun showPageLoadingError(error: Throwable) {
        val cmd = ShowPageLoadingErrorCommand(error)
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showPageLoadingError(error) }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    override fun hidePageLoadingError() {
        val cmd = HidePageLoadingErrorCommand()
        mViewCommands.beforeApply(cmd)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.hidePageLoadingError() }
                mViewCommands.afterApply(cmd)
            }
        }
    }

    /**
     * With AddToEndSingleStrategy, calling showProgress, showFlats(A) and then showFlats(B) leaves
     * showProgress followed by showFlats(B) in the queue, so a view attaching later sees progress
     * and then list B.
     */
    inner class ShowFlatsCommand(val flats: List<FlatsPreviewUi>) :
        ViewCommand<AnotherFlatsView>("showFlats", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AnotherFlatsView) {
            view.showFlats(flats)
        }
    }

    /**
     * Holds the error object itself, so a replay passes the same Throwable again.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<AnotherFlatsView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AnotherFlatsView) {
            view.showError(error)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<AnotherFlatsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AnotherFlatsView) {
            view.showProgress()
        }
    }


    inner class ShowErrorEmptyCommand :
        ViewCommand<AnotherFlatsView>("showErrorEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AnotherFlatsView) {
            view.showErrorEmpty()
        }
    }

    inner class ShowPageProgressCommand :
        ViewCommand<AnotherFlatsView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AnotherFlatsView) {
            view.showPageProgress()
        }
    }

    /**
     * Hiding is its own command kind, so show and hide page progress can both stay queued, and
     * whichever was called last sits last and wins on replay.
     */
    inner class HidePageProgressCommand :
        ViewCommand<AnotherFlatsView>("hidePageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AnotherFlatsView) {
            view.hidePageProgress()
        }
    }

    /**
     * Kept apart from ShowErrorCommand, so a page error and a first-load error can both remain in
     * the queue at once.
     */
    inner class ShowPageLoadingErrorCommand(val error: Throwable) :
        ViewCommand<AnotherFlatsView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AnotherFlatsView) {
            view.showPageLoadingError(error)
        }
    }

    inner class HidePageLoadingErrorCommand :
        ViewCommand<AnotherFlatsView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AnotherFlatsView) {
            view.hidePageLoadingError()
        }
    }
}
