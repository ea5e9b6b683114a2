/*
 * Implements the specialists list view by recording each presenter call as a command object and
 * forwarding it to every attached view. Each method builds its command, hands it to the shared
 * command history through beforeApply, calls the same method on all views in mViews, and then runs
 * afterApply. Recording happens before the attached-view check, so a call made while no view is
 * attached is still kept. That call is replayed through the command's apply when a view attaches.
 * The strategy and tag passed to each command's constructor decide how long it stays in that
 * history.
 */
package com.veltario.client.features.specialistslist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag
import com.veltario.uikit.banner.ApplicationBannerItemData

/**
 * In Moxy a presenter talks to an object like this instead of a real view; because it implements
 * SpecialistsListView itself, callers cannot tell the two apart.
 */
class `SpecialistsListView$$State` : MvpViewState<SpecialistsListView>(), SpecialistsListView {

    /**
     * Each command's apply replays one call on one view with the arguments captured when it was
     * built; the first constructor argument is the tag and the second the strategy class. This
     * command and the four stub commands share both the "SWITCHER" tag and the strategy class.
     */
    inner class SetDataCommand(val specialists: List<SpecialistPreviewUi>) : ViewCommand<SpecialistsListView>("SWITCHER", AddToEndSingleStrategyByTag::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.setData(specialists)
        }
    }

    inner class ShowAuthStubCommand : ViewCommand<SpecialistsListView>("SWITCHER", AddToEndSingleStrategyByTag::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.showAuthStub()
        }
    }

    override fun showAuthStub() {
        val command = ShowAuthStubCommand()
        // Recording comes first so the command is in history even when the next line returns
        // early; a view that attaches afterwards gets it by replay.
        mViewCommands.beforeApply(command)

        // With no attached views the loop is skipped and afterApply is not called, leaving the
        // command in history as beforeApply left it.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showAuthStub()
        }

        // afterApply lets the strategy act once the views have run the command; for
        // OneExecutionStateStrategy this is where the command is removed.
        mViewCommands.afterApply(command)
    }

    inner class ShowMySpecialistStubCommand : ViewCommand<SpecialistsListView>("SWITCHER", AddToEndSingleStrategyByTag::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.showMySpecialistStub()
        }
    }

    override fun showMySpecialistStub() {
        val command = ShowMySpecialistStubCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showMySpecialistStub()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAllSpecialistsStubCommand : ViewCommand<SpecialistsListView>("SWITCHER", AddToEndSingleStrategyByTag::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.showAllSpecialistsStub()
        }
    }

    override fun showAllSpecialistsStub() {
        val command = ShowAllSpecialistsStubCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showAllSpecialistsStub()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorStubCommand(val error: Throwable) : ViewCommand<SpecialistsListView>("SWITCHER", AddToEndSingleStrategyByTag::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.showErrorStub(error)
        }
    }

    override fun showErrorStub(error: Throwable) {
        val command = ShowErrorStubCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showErrorStub(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag here is the method name; with AddToEndSingleStrategy a new UpdateFilterOptionCommand
     * replaces any earlier one of the same class, so history holds at most one filter option.
     */
    inner class UpdateFilterOptionCommand(val filterOption: SpecialistsFilterOption) : ViewCommand<SpecialistsListView>("updateFilterOption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.updateFilterOption(filterOption)
        }
    }

    override fun updateFilterOption(filterOption: SpecialistsFilterOption) {
        val command = UpdateFilterOptionCommand(filterOption)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.updateFilterOption(filterOption)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowPageLoadingProgressCommand : ViewCommand<SpecialistsListView>("showPageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.showPageLoadingProgress()
        }
    }

    override fun showPageLoadingProgress() {
        val command = ShowPageLoadingProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showPageLoadingProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are different command classes, so both can sit in history at once and replay
     * order decides the result. After show, hide, show the history goes [Show], then [Show, Hide],
     * then [Hide, Show], so a reattached view ends with progress visible.
     */
    inner class HidePageLoadingProgressCommand : ViewCommand<SpecialistsListView>("hidePageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.hidePageLoadingProgress()
        }
    }

    override fun hidePageLoadingProgress() {
        val command = HidePageLoadingProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.hidePageLoadingProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Throwable is kept inside the command, so a replay shows the same error object to a newly
     * attached view.
     */
    inner class ShowPageLoadingErrorCommand(val error: Throwable) : ViewCommand<SpecialistsListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.showPageLoadingError(error)
        }
    }

    override fun showPageLoadingError(error: Throwable) {
        val command = ShowPageLoadingErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showPageLoadingError(error)
        }

        mViewCommands.afterApply(command)
    }

    inner class HidePageLoadingErrorCommand : ViewCommand<SpecialistsListView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.hidePageLoadingError()
        }
    }

    override fun hidePageLoadingError() {
        val command = HidePageLoadingErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.hidePageLoadingError()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand : ViewCommand<SpecialistsListView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.showLoader()
        }
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideLoaderCommand : ViewCommand<SpecialistsListView>("hideLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.hideLoader()
        }
    }

    override fun hideLoader() {
        val command = HideLoaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.hideLoader()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the others, this command is removed by afterApply once views have handled it, so the
     * phone call is not repeated on reattach.
     */
    inner class TryToCallCommand(val phone: String) : ViewCommand<SpecialistsListView>("tryToCall", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.tryToCall(phone)
        }
    }

    override fun tryToCall(phone: String) {
        val command = TryToCallCommand(phone)
        mViewCommands.beforeApply(command)

        // If no view is attached, afterApply is skipped and the command stays queued; the next
        // view to attach receives it through replay, and the strategy then removes it so it fires
        // once.
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.tryToCall(phone)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowEmptySearchResultCommand : ViewCommand<SpecialistsListView>("showEmptySearchResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.showEmptySearchResult()
        }
    }

    override fun showEmptySearchResult() {
        val command = ShowEmptySearchResultCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showEmptySearchResult()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is a separate class from ShowEmptySearchResultCommand, so, as with the progress pair,
     * whichever of the two was called last is the one a reattached view applies last.
     */
    inner class HideEmptyErrorCommand : ViewCommand<SpecialistsListView>("hideEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.hideEmptyError()
        }
    }

    override fun hideEmptyError() {
        val command = HideEmptyErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.hideEmptyError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest banner data is kept for replay; an earlier SetApplicationBannerCommand entry
     * is dropped when a new one is recorded.
     */
    inner class SetApplicationBannerCommand(val bannerItemData: ApplicationBannerItemData) : ViewCommand<SpecialistsListView>("setApplicationBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistsListView) {
            view.setApplicationBanner(bannerItemData)
        }
    }

    override fun setApplicationBanner(bannerItemData: ApplicationBannerItemData) {
        val command = SetApplicationBannerCommand(bannerItemData)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setApplicationBanner(bannerItemData)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The list follows the same path as the stub methods: it is recorded under "SWITCHER" before
     * views are checked, so a screen that attaches after loading still receives it by replay.
     */
    override fun setData(specialists: List<SpecialistPreviewUi>) {
        val command = SetDataCommand(specialists)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setData(specialists)
        }

        mViewCommands.afterApply(command)
    }
}
