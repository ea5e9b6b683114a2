/*
 * Records each FavoriteListView call as a Moxy ViewCommand, so a presenter can drive the screen
 * even while no view is attached. Each override builds its command and passes it to
 * mViewCommands.beforeApply, where the command's strategy decides how it is queued. The call is
 * then forwarded to every view in mViews, and afterApply is called last. AddToEndSingleStrategy
 * commands keep only the latest call of their class and replay it to each newly attached view.
 * OneExecutionStateStrategy commands are one-shot actions removed once a view has run them.
 */
package com.veltario.client.features.favorite

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.objectssearch.SimpleSubtitle
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.models.mnemonics.filterOptions.favorite.FavoriteOptionItem
import com.veltario.uikit.banner.ApplicationBanner

/**
 * Implements FavoriteListView itself, so the presenter calls the same methods it would on a real
 * view; the $$State name follows Moxy's naming for a view's state class.
 */
class `FavoriteListView$$State` : MvpViewState<FavoriteListView>(), FavoriteListView {

    /**
     * Under AddToEndSingleStrategy, queuing a new ShowDataCommand drops any earlier one, so a
     * reattached view receives only the newest list.
     */
    inner class ShowDataCommand(val data: List<FavoritePreview>) : ViewCommand<FavoriteListView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.showData(data)
        }
    }

    override fun showData(data: List<FavoritePreview>) {
        val command = ShowDataCommand(data)
        // The command is queued before any view is touched, so it is stored even with no view
        // attached and replayed on the next attach.
        mViewCommands.beforeApply(command)
        // With no attached view, this returns before afterApply. A OneExecutionStateStrategy
        // command therefore stays queued until a view attaches and runs it once.
        if (mViews.isNullOrEmpty()) return
        // Calls each view directly; this makes the same call that ShowDataCommand.apply would.
        mViews.forEach {
            it.showData(data)
        }
        // afterApply lets the strategy drop a delivered command; an AddToEndSingleStrategy command
        // stays queued for later replay.
        mViewCommands.afterApply(command)
    }

    inner class ShowEmptyStubCommand : ViewCommand<FavoriteListView>("showEmptyStub", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.showEmptyStub()
        }
    }

    override fun showEmptyStub() {
        val command = ShowEmptyStubCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.showEmptyStub()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Single-per-class replacement only removes commands of the same class. Example:
     * showEmptyProgress, showData, showEmptyProgress leaves the queue as showData then
     * showEmptyProgress, because the first progress command is removed and the new one goes to the
     * end.
     */
    inner class ShowEmptyProgressCommand : ViewCommand<FavoriteListView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.showEmptyProgress()
        }
    }

    override fun showEmptyProgress() {
        val command = ShowEmptyProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.showEmptyProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the Throwable for replay; a later showEmptyError replaces the earlier command and its
     * error.
     */
    inner class ShowEmptyErrorCommand(val error: Throwable) : ViewCommand<FavoriteListView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.showEmptyError(error)
        }
    }

    override fun showEmptyError(error: Throwable) {
        val command = ShowEmptyErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.showEmptyError(error)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, so a reattached view does not repeat the call. phoneNumber and a possibly null
     * estateId are passed to the view unchanged.
     */
    inner class CallToSpecialistCommand(val phoneNumber: String, val estateId: Long?) : ViewCommand<FavoriteListView>("callToSpecialist", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.callToSpecialist(phoneNumber, estateId)
        }
    }

    override fun callToSpecialist(phoneNumber: String, estateId: Long?) {
        val command = CallToSpecialistCommand(phoneNumber, estateId)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.callToSpecialist(phoneNumber, estateId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate classes, so both can sit in the queue, and replay order sets the
     * final state. Show then hide queues [show, hide] and a new view ends hidden. Calling show
     * again moves it to the end, giving [hide, show], so the view ends shown.
     */
    inner class ShowPageLoadingProgressCommand : ViewCommand<FavoriteListView>("showPageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.showPageLoadingProgress()
        }
    }

    override fun showPageLoadingProgress() {
        val command = ShowPageLoadingProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.showPageLoadingProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class HidePageLoadingProgressCommand : ViewCommand<FavoriteListView>("hidePageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.hidePageLoadingProgress()
        }
    }

    override fun hidePageLoadingProgress() {
        val command = HidePageLoadingProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.hidePageLoadingProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Pairs with HidePageLoadingErrorCommand in the same order-based way as the page-loading
     * progress commands.
     */
    inner class ShowPageLoadingErrorCommand(val error: Throwable) : ViewCommand<FavoriteListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.showPageLoadingError(error)
        }
    }

    override fun showPageLoadingError(error: Throwable) {
        val command = ShowPageLoadingErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.showPageLoadingError(error)
        }
        mViewCommands.afterApply(command)
    }

    inner class HidePageLoadingErrorCommand : ViewCommand<FavoriteListView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.hidePageLoadingError()
        }
    }

    override fun hidePageLoadingError() {
        val command = HidePageLoadingErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.hidePageLoadingError()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Pairs with HideRefreshProgressCommand; whichever of the two was called last is replayed
     * last.
     */
    inner class ShowRefreshProgressCommand : ViewCommand<FavoriteListView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.showRefreshProgress()
        }
    }

    override fun showRefreshProgress() {
        val command = ShowRefreshProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.showRefreshProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideRefreshProgressCommand : ViewCommand<FavoriteListView>("hideRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.hideRefreshProgress()
        }
    }

    override fun hideRefreshProgress() {
        val command = HideRefreshProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.hideRefreshProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the most recent visibility value is kept for replay.
     */
    inner class ChangeOnMapButtonVisibleCommand(val isVisible: Boolean) : ViewCommand<FavoriteListView>("changeOnMapButtonVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.changeOnMapButtonVisible(isVisible)
        }
    }

    override fun changeOnMapButtonVisible(isVisible: Boolean) {
        val command = ChangeOnMapButtonVisibleCommand(isVisible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.changeOnMapButtonVisible(isVisible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SetBonusBannerCommand and SetBannerCommand are different classes, so both can be queued and
     * are replayed in the order they were called.
     */
    inner class SetBonusBannerCommand : ViewCommand<FavoriteListView>("setBonusBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.setBonusBanner()
        }
    }

    override fun setBonusBanner() {
        val command = SetBonusBannerCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.setBonusBanner()
        }
        mViewCommands.afterApply(command)
    }

    inner class SetBannerCommand(val banner: ApplicationBanner) : ViewCommand<FavoriteListView>("setBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.setBanner(banner)
        }
    }

    override fun setBanner(banner: ApplicationBanner) {
        val command = SetBannerCommand(banner)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.setBanner(banner)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot: the scroll happens once on a view and is not repeated when another view attaches.
     */
    inner class ScrollToTopCommand : ViewCommand<FavoriteListView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.scrollToTop()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot: if no view is attached, the dialog request stays queued and opens once when a view
     * attaches.
     */
    inner class ShowFilterOptionsDialogCommand(val selected: FavoriteFilterOption, val options: List<FavoriteOptionItem>) : ViewCommand<FavoriteListView>("showFilterOptionsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.showFilterOptionsDialog(selected, options)
        }
    }

    override fun showFilterOptionsDialog(selected: FavoriteFilterOption, options: List<FavoriteOptionItem>) {
        val command = ShowFilterOptionsDialogCommand(selected, options)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.showFilterOptionsDialog(selected, options)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest subtitle is replayed to a newly attached view.
     */
    inner class UpdateSubtitleCommand(val subtitleWithCount: SimpleSubtitle) : ViewCommand<FavoriteListView>("updateSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteListView) {
            view.updateSubtitle(subtitleWithCount)
        }
    }

    override fun updateSubtitle(subtitleWithCount: SimpleSubtitle) {
        val command = UpdateSubtitleCommand(subtitleWithCount)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach {
            it.updateSubtitle(subtitleWithCount)
        }
        mViewCommands.afterApply(command)
    }

}
