/*
 * Implements MortgageBankListView as a Moxy view state between the presenter and the attached
 * views. Each method wraps its arguments in an inner command and passes it to
 * mViewCommands.beforeApply. Under AddToEndSingleStrategy, that step drops an earlier command of
 * the same class and appends the new one. The method then forwards the call to every view in
 * mViews. The queue therefore holds at most one command per method, ordered by latest call, and is
 * replayed to views that attach afterwards, so a recreated screen gets its last state back.
 */
package com.quararo.mortgageui.banklist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.mortgage.bank.MortgageBankPreviewUi
import com.veltario.uikit.banner.ApplicationBannerItemData

/**
 * Replay order example: showRefreshProgress, hideRefreshProgress, showRefreshProgress leaves
 * [Hide, Show] in the queue, because the second show removes the first; a view attaching then sees
 * the progress shown.
 */
class `MortgageBankListView$$State` : MvpViewState<MortgageBankListView>(), MortgageBankListView {

    override fun showProgramsCount(programsCount: String) {
        val command = ShowProgramsCountCommand(programsCount)
        // The command is queued before the views are checked, so the call is kept even when no
        // view is attached.
        mViewCommands.beforeApply(command)
        val views = mViews
        // With no attached views the method returns here and skips both delivery and afterApply;
        // the queued command still reaches the next view that attaches.
        if (views == null || views.isEmpty()) return

        // Every attached view gets the same arguments directly, not through command.apply.
        for (view in views) {
            view.showProgramsCount(programsCount)
        }

        // afterApply lets the strategy adjust the queue after delivery; AddToEndSingleStrategy
        // leaves it unchanged, so the command stays for replay.
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest list survives in the queue, and a replayed view receives that list as a
     * whole.
     */
    override fun showData(banks: List<MortgageBankPreviewUi>) {
        val command = ShowDataCommand(banks)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showData(banks)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyProgress() {
        val command = ShowEmptyProgressCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showEmptyProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showEmptyView, showEmptyProgress and showEmptyError are distinct command classes, so none
     * removes another; all three can sit in the queue and replay in the order they were last
     * called.
     */
    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showEmptyView()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A queued ShowEmptyErrorCommand is not removed by showData or showEmptyView, so on replay it
     * runs before or after them depending on which was called last.
     */
    override fun showEmptyError(error: Throwable?) {
        val command = ShowEmptyErrorCommand(error)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showEmptyError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showRefreshProgress() {
        val command = ShowRefreshProgressCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showRefreshProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A hide call does not remove its matching show command; both stay queued and the later of the
     * two wins on replay.
     */
    override fun hideRefreshProgress() {
        val command = HideRefreshProgressCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.hideRefreshProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showPageLoadingProgress() {
        val command = ShowPageLoadingProgressCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showPageLoadingProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePageLoadingProgress() {
        val command = HidePageLoadingProgressCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.hidePageLoadingProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showRefreshError(error: Throwable?) {
        val command = ShowRefreshErrorCommand(error)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showRefreshError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPageLoadingError() {
        val command = ShowPageLoadingErrorCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showPageLoadingError()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePageLoadingError() {
        val command = HidePageLoadingErrorCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.hidePageLoadingError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The banner data is kept in its command; showBanner is queued separately, so replay sets the
     * data and shows the banner in the order the two were last called.
     */
    override fun setApplicationBanner(data: ApplicationBannerItemData) {
        val command = SetApplicationBannerCommand(data)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.setApplicationBanner(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With no arguments, a repeat call only moves this command to the end of the queue.
     */
    override fun showBanner() {
        val command = ShowBannerCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showBanner()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A new count replaces the earlier one: calls with 2 then 5 leave only the command holding 5
     * for replay.
     */
    override fun showFilledFieldsCount(count: Int) {
        val command = ShowFilledFieldsCountCommand(count)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return

        for (view in views) {
            view.showFilledFieldsCount(count)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command records the method name as its tag and AddToEndSingleStrategy as its
     * strategy; apply repeats the original call on a view during replay.
     */
    inner class ShowFilledFieldsCountCommand(val count: Int) : ViewCommand<MortgageBankListView>("showFilledFieldsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showFilledFieldsCount(count)
        }
    }

    inner class ShowBannerCommand : ViewCommand<MortgageBankListView>("showBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showBanner()
        }
    }

    inner class SetApplicationBannerCommand(val data: ApplicationBannerItemData) : ViewCommand<MortgageBankListView>("setApplicationBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.setApplicationBanner(data)
        }
    }

    inner class HidePageLoadingErrorCommand : ViewCommand<MortgageBankListView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.hidePageLoadingError()
        }
    }

    inner class ShowPageLoadingErrorCommand : ViewCommand<MortgageBankListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showPageLoadingError()
        }
    }

    /**
     * The nullable error is held in the command, so a replay shows the same error object, or null,
     * again.
     */
    inner class ShowRefreshErrorCommand(val error: Throwable?) : ViewCommand<MortgageBankListView>("showRefreshError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showRefreshError(error)
        }
    }

    inner class HidePageLoadingProgressCommand : ViewCommand<MortgageBankListView>("hidePageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.hidePageLoadingProgress()
        }
    }

    inner class ShowPageLoadingProgressCommand : ViewCommand<MortgageBankListView>("showPageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showPageLoadingProgress()
        }
    }

    inner class HideRefreshProgressCommand : ViewCommand<MortgageBankListView>("hideRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.hideRefreshProgress()
        }
    }

    inner class ShowRefreshProgressCommand : ViewCommand<MortgageBankListView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showRefreshProgress()
        }
    }

    inner class ShowEmptyErrorCommand(val error: Throwable?) : ViewCommand<MortgageBankListView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showEmptyError(error)
        }
    }

    inner class ShowEmptyViewCommand : ViewCommand<MortgageBankListView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showEmptyView()
        }
    }

    inner class ShowEmptyProgressCommand : ViewCommand<MortgageBankListView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showEmptyProgress()
        }
    }

    /**
     * Holding the list here keeps it referenced for as long as the command stays queued, until the
     * next showData call replaces it.
     */
    inner class ShowDataCommand(val banks: List<MortgageBankPreviewUi>) : ViewCommand<MortgageBankListView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showData(banks)
        }
    }

    /**
     * The count text is replayed exactly as received, with no reformatting.
     */
    inner class ShowProgramsCountCommand(val programsCount: String) : ViewCommand<MortgageBankListView>("showProgramsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MortgageBankListView) {
            view.showProgramsCount(programsCount)
        }
    }
}
