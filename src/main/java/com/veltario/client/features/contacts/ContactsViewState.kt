/*
 * Records and forwards calls made to ContactsView. Each call is wrapped in a command, queued in
 * the shared mViewCommands, then sent to every attached view in mViews. Because of the queue, a
 * view that attaches later or re-attaches after a configuration change gets the screen state
 * again. Each command's strategy decides how long it stays queued: AddToEndSingleStrategy keeps
 * only the latest command of its type, and OneExecutionStateStrategy drops the command once it has
 * run.
 */
package com.veltario.client.features.contacts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.office.Office
import com.veltario.uikit.banner.ApplicationBanner
import com.quararo.map.view.YandexMapPoint

/**
 * Every override keeps the same order: beforeApply queues the command even when no view is
 * attached, the views are then called directly, and afterApply runs last.
 */
class `ContactsView$$State` : MvpViewState<ContactsView>(), ContactsView {

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command stays pending and runs on the
        // next view that attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.openUrl(url)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress, showData and showError are separate command types, so they can all be queued
     * together; after showProgress, showData and showProgress, the queue holds ShowData then
     * ShowProgress, and a re-attached view replays them in that order, ending on progress.
     */
    override fun showData(offices: List<Office>) {
        val command = ShowDataCommand(offices)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showData(offices)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyError() {
        val command = ShowEmptyErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showEmptyError()
        }

        mViewCommands.afterApply(command)
    }

    override fun setBanner(banner: ApplicationBanner) {
        val command = SetBannerCommand(banner)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.setBanner(banner)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like openUrl, this runs once; afterApply removes it, so a re-attached view does not fit the
     * map again from the queue.
     */
    override fun fitBounds(officesCount: Int) {
        val command = FitBoundsCommand(officesCount)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.fitBounds(officesCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest markers list stays queued; an earlier list is replaced on each call.
     */
    override fun showOfficesOnMap(markers: List<YandexMapPoint>) {
        val command = ShowOfficesOnMapCommand(markers)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showOfficesOnMap(markers)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideMap() {
        val command = HideMapCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.hideMap()
        }

        mViewCommands.afterApply(command)
    }

    override fun showDataContainer() {
        val command = ShowDataContainerCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews!!) {
            view.showDataContainer()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag string and the strategy class given to ViewCommand control queueing; apply repeats
     * the call on a view when the queue is replayed.
     */
    inner class OpenUrlCommand(val url: String) : ViewCommand<ContactsView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.openUrl(url)
        }
    }

    inner class ShowDataCommand(val offices: List<Office>) : ViewCommand<ContactsView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showData(offices)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ContactsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showError(error)
        }
    }

    /**
     * Commands without arguments still count by type, so repeated showProgress calls leave a
     * single entry.
     */
    inner class ShowProgressCommand : ViewCommand<ContactsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showProgress()
        }
    }

    inner class ShowEmptyErrorCommand : ViewCommand<ContactsView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showEmptyError()
        }
    }

    inner class SetBannerCommand(val banner: ApplicationBanner) : ViewCommand<ContactsView>("setBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.setBanner(banner)
        }
    }

    inner class FitBoundsCommand(val officesCount: Int) : ViewCommand<ContactsView>("fitBounds", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.fitBounds(officesCount)
        }
    }

    inner class ShowOfficesOnMapCommand(val markers: List<YandexMapPoint>) : ViewCommand<ContactsView>("showOfficesOnMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showOfficesOnMap(markers)
        }
    }

    /**
     * hideMap and showDataContainer stay queued, so a restored view hides the map or shows the
     * container again.
     */
    inner class HideMapCommand : ViewCommand<ContactsView>("hideMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.hideMap()
        }
    }

    inner class ShowDataContainerCommand : ViewCommand<ContactsView>("showDataContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showDataContainer()
        }
    }
}
