/*
 * Records every call made on the ticket list view so that views which attach later, or reattach
 * after recreation, get the same screen state. Each method wraps its arguments in a command and
 * passes it to mViewCommands.beforeApply. Only if at least one view is attached does it then call
 * that method on each view, followed by afterApply. The inner command classes hold the arguments
 * and call the matching view method in apply when the queue is replayed to a newly attached view.
 * Every command uses AddToEndSingleStrategy, so a repeat call drops the earlier command of the
 * same class and puts the new one at the end of the queue.
 */
package com.veltario.client.features.tickets.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.uikit.banner.ApplicationBanner

class `TicketsListView$$State` : MvpViewState<TicketsListView>(), TicketsListView {

    override fun showLoader() {
        val command = ShowLoaderCommand()
        // Queuing happens first, so the call is remembered whether or not any view is attached
        // right now.
        mViewCommands.beforeApply(command)

        val views = mViews
        // With mViews null or empty the command is only queued and afterApply is skipped; the
        // first view to attach later gets it replayed.
        if (views?.isNotEmpty() == true) {
            views.forEach { it.showLoader() }
            // afterApply runs once per call, after all attached views have received it, not once
            // per view.
            mViewCommands.afterApply(command)
        }
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views?.isNotEmpty() == true) {
            views.forEach { it.showEmptyView() }
            mViewCommands.afterApply(command)
        }
    }

    override fun showEmptyError(error: Throwable) {
        val command = ShowEmptyErrorCommand(error)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views?.isNotEmpty() == true) {
            views.forEach { it.showEmptyError(error) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Showing and hiding page progress are separate command classes, so both stay queued and their
     * order decides the replay. Example: show, hide, show gives the queue [hide, show], so a
     * reattached view ends with progress shown.
     */
    override fun showPageLoadingProgress() {
        val command = ShowPageLoadingProgressCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views?.isNotEmpty() == true) {
            views.forEach { it.showPageLoadingProgress() }
            mViewCommands.afterApply(command)
        }
    }

    override fun hidePageLoadingProgress() {
        val command = HidePageLoadingProgressCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views?.isNotEmpty() == true) {
            views.forEach { it.hidePageLoadingProgress() }
            mViewCommands.afterApply(command)
        }
    }

    override fun showPageLoadingError() {
        val command = ShowPageLoadingErrorCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views?.isNotEmpty() == true) {
            views.forEach { it.showPageLoadingError() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command stores this list reference as given; a later showData replaces the command
     * rather than adding a second one.
     */
    override fun showData(data: List<TicketPreviewUi>) {
        val command = ShowDataCommand(data)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views?.isNotEmpty() == true) {
            views.forEach { it.showData(data) }
            mViewCommands.afterApply(command)
        }
    }

    override fun showBonusBanner() {
        val command = ShowBonusBannerCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views?.isNotEmpty() == true) {
            views.forEach { it.showBonusBanner() }
            mViewCommands.afterApply(command)
        }
    }

    override fun setBanner(banner: ApplicationBanner) {
        val command = SetBannerCommand(banner)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views?.isNotEmpty() == true) {
            views.forEach { it.setBanner(banner) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * On attach, commands are replayed in queue order. If showLoader and then showData were
     * issued, a new view receives showLoader and then showData, ending on the data.
     */
    inner class ShowLoaderCommand :
        ViewCommand<TicketsListView>("showLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.showLoader()
        }
    }

    inner class ShowEmptyViewCommand :
        ViewCommand<TicketsListView>("showEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.showEmptyView()
        }
    }

    /**
     * Holds the Throwable itself, so the same error object is shown again to each view that
     * attaches later.
     */
    inner class ShowEmptyErrorCommand(val error: Throwable) :
        ViewCommand<TicketsListView>("showEmptyError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.showEmptyError(error)
        }
    }

    inner class ShowPageLoadingProgressCommand :
        ViewCommand<TicketsListView>("showPageLoadingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.showPageLoadingProgress()
        }
    }

    inner class HidePageLoadingProgressCommand :
        ViewCommand<TicketsListView>("hidePageLoadingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.hidePageLoadingProgress()
        }
    }

    inner class ShowPageLoadingErrorCommand :
        ViewCommand<TicketsListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.showPageLoadingError()
        }
    }

    inner class ShowDataCommand(val data: List<TicketPreviewUi>) :
        ViewCommand<TicketsListView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.showData(data)
        }
    }

    inner class ShowBonusBannerCommand :
        ViewCommand<TicketsListView>("showBonusBanner", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.showBonusBanner()
        }
    }

    /**
     * Keeps the banner passed to setBanner; showBonusBanner is a separate command, so both are
     * replayed to a new view.
     */
    inner class SetBannerCommand(val banner: ApplicationBanner) :
        ViewCommand<TicketsListView>("setBanner", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TicketsListView) {
            view.setBanner(banner)
        }
    }
}
