/*
 * Sits between the presenter and BaseFlatListView. Each call becomes a command named after its
 * method, passes through the command queue and is applied to the views attached at that moment.
 * Every command uses AddToEndSingleStrategy, so the queue keeps only the latest command of each
 * method, moved to the end, and a view attached later is rebuilt in queue order. For example,
 * after showProgress, showFlats and showProgress again, the queue is showFlats then showProgress,
 * so a new view ends on the progress bar.
 */
package com.veltario.objectsui.newcomplexold.flatlist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.filter.RoomsCount
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.models.data.objectssearch.SearchSubtitle
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.filter.business.NewHouseSortingOptions

/**
 * Keeps each BaseFlatListView call as a command for views attached later and passes it on to attached views.
 */
class `BaseFlatListView$$State` : MvpViewState<BaseFlatListView>(), BaseFlatListView {

    private fun run(command: ViewCommand<BaseFlatListView>) {
        // The queue is updated first, so a call made while no view is attached is still replayed
        // later.
        mViewCommands.beforeApply(command)
        val views = mViews
        // With no views, the method returns before afterApply, and the command stays only in the
        // queue.
        if (views == null || views.isEmpty()) return
        // Each attached view gets the same command object and so the same arguments.
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showPageProgress() = run(object : ViewCommand<BaseFlatListView>("showPageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showPageProgress()
    })

    override fun hidePageProgress() = run(object : ViewCommand<BaseFlatListView>("hidePageProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.hidePageProgress()
    })

    /**
     * The command holds the throwable, so it stays referenced while this command remains queued.
     */
    override fun showPageLoadingError(e: Throwable) = run(object : ViewCommand<BaseFlatListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showPageLoadingError(e)
    })

    override fun showNotification(signed: Boolean) = run(object : ViewCommand<BaseFlatListView>("showNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showNotification(signed)
    })

    override fun showError(e: Throwable) = run(object : ViewCommand<BaseFlatListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showError(e)
    })

    override fun showErrorEmpty() = run(object : ViewCommand<BaseFlatListView>("showErrorEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showErrorEmpty()
    })

    /**
     * The list reference is captured as passed, so later changes to that list show up in a
     * replayed showFlats.
     */
    override fun showFlats(flats: MutableList<FlatsPreviewUi>) = run(object : ViewCommand<BaseFlatListView>("showFlats", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showFlats(flats)
    })

    override fun showProgress() = run(object : ViewCommand<BaseFlatListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showProgress()
    })

    override fun hidePageLoadingError() = run(object : ViewCommand<BaseFlatListView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.hidePageLoadingError()
    })

    override fun updateSubtitle(searchSubtitle: SearchSubtitle) = run(object : ViewCommand<BaseFlatListView>("updateSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.updateSubtitle(searchSubtitle)
    })

    override fun setSelectedFlats(enabled: Boolean, text: String) = run(object : ViewCommand<BaseFlatListView>("setSelectedFlats", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.setSelectedFlats(enabled, text)
    })

    /**
     * This command stays in the queue like every other one here, so a view attached later also
     * scrolls to the top during replay.
     */
    override fun scrollToTop() = run(object : ViewCommand<BaseFlatListView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.scrollToTop()
    })

    override fun showSelectedFlatsBottomSheet(items: List<SheetSelectorParamsItem>) = run(object : ViewCommand<BaseFlatListView>("showSelectedFlatsBottomSheet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showSelectedFlatsBottomSheet(items)
    })

    override fun changeSelectorColor(rooms: RoomsCount, selected: Boolean) = run(object : ViewCommand<BaseFlatListView>("changeSelectorColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.changeSelectorColor(rooms, selected)
    })

    /**
     * The sort sheet command is kept as well, so a view attached later opens the sheet again
     * during replay.
     */
    override fun showSortOptionsDialog(selected: NewHouseSortingOptions, options: List<NewHouseSortingOptions>) = run(object : ViewCommand<BaseFlatListView>("showSortOptionsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFlatListView) = view.showSortOptionsDialog(selected, options)
    })
}
