/*
 * Passes each EstateListView call to every attached view and records it as a Moxy command, so
 * views that attach later receive it too. Every override follows one path: build the command, let
 * mViewCommands.beforeApply queue it under its strategy, call the method on each view in mViews,
 * then call afterApply. With no view attached the method returns before afterApply, which leaves
 * the command queued for replay. AddToEndSingleStrategy keeps the newest command of each class.
 * The sort dialog, filter options and call commands use OneExecutionStateStrategy, and the two
 * list-banner commands share a tag-keyed strategy.
 */
package com.veltario.client.features.estatelist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.objectssearch.SearchSubtitle
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag
import com.veltario.client.data.banner.EstateListBannerType
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.lottie.LottieAnim
import com.veltario.uikit.topbar.TopBarMenu

/**
 * A presenter talks to this state rather than to a view, so its calls also reach views that are
 * not attached yet. Moxy replays the queued commands through each command's apply when a view
 * attaches.
 */
class `EstateListView$$State` : MvpViewState<EstateListView>(), EstateListView {

    override fun showSortOptionsDialog(selected: SearchSortingOptions, options: List<SearchSortingOptions>) {
        val command =
            ShowSortOptionsDialogCommand(
                selected = selected,
                options = options
            )
        // beforeApply comes first so the command enters the queue even when no view can run it
        // now.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply. For this one-shot command, that keeps it queued, so the
        // dialog opens once when a view next attaches instead of being dropped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSortOptionsDialog(selected = selected, options = options)
        }

        // Under OneExecutionStateStrategy, afterApply removes the command after the views have run
        // it, so a later reattach does not reopen the dialog.
        mViewCommands.afterApply(command)
    }

    override fun showData(data: List<Any>) {
        // A new ShowDataCommand replaces the earlier one in the queue, so an attaching view gets
        // only the newest list, not every page shown before.
        val command = ShowDataCommand(data = data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showData(data = data)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyProgress(state: LottieAnim) {
        // Only the latest animation state is kept for replay, since a newer
        // ShowEmptyProgressCommand displaces the older one.
        val command = ShowEmptyProgressCommand(state = state)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyProgress(state = state)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyProgressUsual() {
        // This command has its own class, so it does not displace ShowEmptyProgressCommand. Both
        // can sit in the queue, and the one called last is replayed last.
        val command = ShowEmptyProgressUsualCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyProgressUsual()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyView(isCottageVillage: Boolean) {
        // The flag is stored in the command, so a reattaching view rebuilds the same variant of
        // the empty screen.
        val command = ShowEmptyViewCommand(isCottageVillage = isCottageVillage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyView(isCottageVillage = isCottageVillage)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyError(error: Throwable) {
        // The error stays queued until another ShowEmptyErrorCommand replaces it. Other commands
        // such as showData do not remove it; both replay in queue order.
        val command = ShowEmptyErrorCommand(error = error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyError(error = error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showRefreshProgress() {
        // Show and hide are separate classes, so each keeps one entry. For example, show then hide
        // leaves [show, hide]; calling show again moves it to the end, giving [hide, show], so
        // replay ends with the indicator visible.
        val command = ShowRefreshProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRefreshProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideRefreshProgress() {
        // Only the position of this entry relative to ShowRefreshProgressCommand decides what a
        // reattaching view ends up showing.
        val command = HideRefreshProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideRefreshProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showPageLoadingProgress() {
        // Paging progress follows the same rule as refresh progress: the later of show and hide in
        // the queue wins on replay.
        val command = ShowPageLoadingProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPageLoadingProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePageLoadingProgress() {
        // Without this entry, a view attaching after paging finished would replay only the show
        // command and keep its spinner.
        val command = HidePageLoadingProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hidePageLoadingProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showRefreshError(error: Throwable) {
        // Kept for replay like the other errors. Nothing here clears it, so a later showData does
        // not stop it from reappearing on reattach.
        val command = ShowRefreshErrorCommand(error = error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRefreshError(error = error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPageLoadingError(error: Throwable) {
        // Replaced only by a newer page error. Its position against HidePageLoadingErrorCommand
        // decides whether a reattaching view sees the error.
        val command = ShowPageLoadingErrorCommand(error = error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPageLoadingError(error = error)
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePageLoadingError() {
        // Queued after a page error, this makes a reattaching view end with the error hidden.
        val command = HidePageLoadingErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hidePageLoadingError()
        }

        mViewCommands.afterApply(command)
    }

    override fun setApplicationBanner(banner: ApplicationBannerItemData?) {
        // A null banner is queued like any other value and replaces a previously set banner on
        // replay.
        val command = SetApplicationBannerCommand(banner = banner)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setApplicationBanner(banner = banner)
        }

        mViewCommands.afterApply(command)
    }

    override fun changeCountFilledFields(countFilledField: Int) {
        // The interface parameter countFilledField is stored under the name count. The command
        // passes it back under the interface name.
        val command = ChangeCountFilledFieldsCommand(count = countFilledField)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.changeCountFilledFields(countFilledField = countFilledField)
        }

        mViewCommands.afterApply(command)
    }

    override fun showSuccessOrderCall() {
        // This command is not one-shot: it stays queued after running, so each view that attaches
        // later receives the success call again.
        val command = ShowSuccessOrderCallCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSuccessOrderCall()
        }

        mViewCommands.afterApply(command)
    }

    override fun showBanner(state: EstateListBannerType) {
        // The interface parameter state is stored as the command's type field. Sharing the
        // list-banner tag with HideListBannerCommand lets the tag-keyed strategy treat the two as
        // one slot.
        val command = ShowBannerCommand(type = state)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showBanner(state = state)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideListBanner() {
        // A new instance is created on each call. The tag, not the instance, groups it with
        // ShowBannerCommand.
        val command = HideListBannerCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideListBanner()
        }

        mViewCommands.afterApply(command)
    }

    override fun updateSubtitle(searchSubtitle: SearchSubtitle) {
        // Only the newest subtitle is replayed.
        val command = UpdateSubtitleCommand(searchSubtitle = searchSubtitle)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateSubtitle(searchSubtitle = searchSubtitle)
        }

        mViewCommands.afterApply(command)
    }

    override fun setMenu(menu: TopBarMenu) {
        // Only the most recent menu is replayed to an attaching view.
        val command = SetMenuCommand(menu = menu)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMenu(menu = menu)
        }

        mViewCommands.afterApply(command)
    }

    override fun showFilterOptions(selected: FilterOption, options: List<EstateListOptionItem>) {
        // One-shot like the sort dialog: queued when no view is attached, removed after the views
        // run it.
        val command = ShowFilterOptionsCommand(
            selected = selected,
            filterOptions = options
        )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            // Arguments go in the interface's order, selected then options, matching what the
            // command replays.
            view.showFilterOptions(selected, options)
        }

        mViewCommands.afterApply(command)
    }

    override fun fillAlert(ui: AlertUi) {
        // Only the latest alert content is kept, so a reattaching view shows the newest alert and
        // not a history.
        val command = FillAlertCommand(ui = ui)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.fillAlert(ui)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * apply is what Moxy calls when replaying this queued command to a view that attaches. The
     * first constructor argument is the command's tag. AddToEndSingleStrategy matches earlier
     * commands by class, not by this string.
     */
    inner class FillAlertCommand(val ui: AlertUi) : ViewCommand<EstateListView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.fillAlert(ui)
        }
    }

    /**
     * The command stores the list under filterOptions and hands it back as the interface's options
     * argument.
     */
    inner class ShowFilterOptionsCommand(val selected: FilterOption, val filterOptions: List<EstateListOptionItem>) : ViewCommand<EstateListView>("showFilterOptions", OneExecutionStateStrategy::class.java){
        override fun apply(view: EstateListView) {
            view.showFilterOptions(selected, filterOptions)
        }
    }

    inner class SetMenuCommand(val menu: TopBarMenu) : ViewCommand<EstateListView>("setMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.setMenu(menu = menu)
        }
    }

    inner class UpdateSubtitleCommand(val searchSubtitle: SearchSubtitle) : ViewCommand<EstateListView>("updateSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.updateSubtitle(searchSubtitle = searchSubtitle)
        }
    }

    /**
     * Because the tag is shared with ShowBannerCommand, a hide queued after a show can stand in
     * place of it for the tag-keyed strategy.
     */
    inner class HideListBannerCommand : ViewCommand<EstateListView>(EstateListView.LIST_BANNER_TAG, AddToEndSingleStrategyByTag::class.java) {
        override fun apply(view: EstateListView) {
            view.hideListBanner()
        }
    }

    /**
     * The stored banner type is replayed through the interface's state parameter.
     */
    inner class ShowBannerCommand(val type: EstateListBannerType) : ViewCommand<EstateListView>(EstateListView.LIST_BANNER_TAG, AddToEndSingleStrategyByTag::class.java) {
        override fun apply(view: EstateListView) {
            view.showBanner(state = type)
        }
    }

    inner class ShowSuccessOrderCallCommand : ViewCommand<EstateListView>("showSuccessOrderCall", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showSuccessOrderCall()
        }
    }

    inner class ChangeCountFilledFieldsCommand(val count: Int) : ViewCommand<EstateListView>("changeCountFilledFields", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.changeCountFilledFields(countFilledField = count)
        }
    }

    inner class SetApplicationBannerCommand(val banner: ApplicationBannerItemData?) : ViewCommand<EstateListView>("setApplicationBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.setApplicationBanner(banner = banner)
        }
    }

    inner class HidePageLoadingErrorCommand : ViewCommand<EstateListView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.hidePageLoadingError()
        }
    }

    inner class ShowPageLoadingErrorCommand(val error: Throwable) : ViewCommand<EstateListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showPageLoadingError(error = error)
        }
    }

    inner class ShowRefreshErrorCommand(val error: Throwable) : ViewCommand<EstateListView>("showRefreshError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showRefreshError(error = error)
        }
    }

    inner class HidePageLoadingProgressCommand : ViewCommand<EstateListView>("hidePageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.hidePageLoadingProgress()
        }
    }

    inner class ShowPageLoadingProgressCommand : ViewCommand<EstateListView>("showPageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showPageLoadingProgress()
        }
    }

    inner class HideRefreshProgressCommand : ViewCommand<EstateListView>("hideRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.hideRefreshProgress()
        }
    }

    inner class ShowRefreshProgressCommand : ViewCommand<EstateListView>("showRefreshProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showRefreshProgress()
        }
    }

    inner class ShowEmptyErrorCommand(val error: Throwable) : ViewCommand<EstateListView>("showEmptyError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showEmptyError(error = error)
        }
    }

    inner class ShowEmptyViewCommand(val isCottageVillage: Boolean) : ViewCommand<EstateListView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showEmptyView(isCottageVillage = isCottageVillage)
        }
    }

    inner class ShowEmptyProgressUsualCommand : ViewCommand<EstateListView>("showEmptyProgressUsual", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showEmptyProgressUsual()
        }
    }

    inner class ShowEmptyProgressCommand(val state: LottieAnim) : ViewCommand<EstateListView>("showEmptyProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showEmptyProgress(state = state)
        }
    }

    inner class ShowDataCommand(val data: List<Any>) : ViewCommand<EstateListView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showData(data = data)
        }
    }

    /**
     * The one-shot strategy keeps the dialog from reopening each time the screen is rebuilt.
     */
    inner class ShowSortOptionsDialogCommand(val selected: SearchSortingOptions, val options: List<SearchSortingOptions>) : ViewCommand<EstateListView>("showSortOptionsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.showSortOptionsDialog(selected = selected, options = options)
        }
    }

    /**
     * One-shot so that a reattaching view does not start the call again. estateId may be null and
     * is passed on unchanged.
     */
    inner class CallToSpecialistCommand(val phoneNumber: String, val estateId: Long?) : ViewCommand<EstateListView>("callToSpecialist", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EstateListView) {
            view.callToSpecialist(phoneNumber = phoneNumber, estateId = estateId)
        }
    }

    /**
     * estateId takes the interface default of null when omitted. The flow matches every other
     * override: queue, return early if no view is attached, run on each view, then afterApply
     * removes it.
     */
    override fun callToSpecialist(phoneNumber: String, estateId: Long?) {
        val command = CallToSpecialistCommand(phoneNumber, estateId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.callToSpecialist(phoneNumber = phoneNumber, estateId = estateId)
        }

        mViewCommands.afterApply(command)
    }
}
