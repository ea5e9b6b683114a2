/*
 * Implements the view by turning each call into a command, recording it in mViewCommands and
 * forwarding it to every attached view. Each method follows the same steps: build the command,
 * call beforeApply, return early if no view is attached, apply the command to each view, then call
 * afterApply. The inner command classes hold the call's arguments and reapply them, which lets a
 * view that attaches later be brought up to date.
 */
package com.veltario.client.features.newcomplex.constructionprogress

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.models.data.newcomplex.gallery.QuarterFilter

open class `ConstructionProgressView$$State` : MvpViewState<ConstructionProgressView>(),
    ConstructionProgressView {

    override fun showData(list: List<Quarter>) {
        val command = ShowDataCommand(list)
        // beforeApply queues the command by its strategy before any view sees it. The early return
        // leaves the queued command to be replayed on attach and skips afterApply. For the
        // one-shot dialog, afterApply is the step that clears the command once it has run.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showData(list)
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

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun showFilterOptionsDialog(selected: QuarterFilter, options: List<QuarterFilter>) {
        val command = ShowFilterOptionsDialogCommand(selected, options)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showFilterOptionsDialog(selected, options)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag "showData" identifies which queued entry a newer showData replaces under
     * AddToEndSingleStrategy.
     */
    inner class ShowDataCommand constructor(val list: List<Quarter>) :
        ViewCommand<ConstructionProgressView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ConstructionProgressView) {
            view.showData(list)
        }
    }

    inner class ShowErrorCommand constructor(val error: Throwable) :
        ViewCommand<ConstructionProgressView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ConstructionProgressView) {
            view.showError(error)
        }
    }

    inner class ShowLoaderCommand :
        ViewCommand<ConstructionProgressView>("showLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ConstructionProgressView) {
            view.showLoader()
        }
    }

    /**
     * Carries the preselected filter and the options list. Under OneExecutionStateStrategy it is
     * dropped once it has been applied to an attached view.
     */
    inner class ShowFilterOptionsDialogCommand constructor(
        val selected: QuarterFilter,
        val options: List<QuarterFilter>
    ) :
        ViewCommand<ConstructionProgressView>(
            "showFilterOptionsDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ConstructionProgressView) {
            view.showFilterOptionsDialog(selected, options)
        }
    }
}
