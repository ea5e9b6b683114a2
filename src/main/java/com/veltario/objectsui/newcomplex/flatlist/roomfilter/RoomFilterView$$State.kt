/*
 * Backs RoomFilterPresenter's viewState with five command kinds: list data with or without
 * rebinding, clearing focus, the repairs selector and the done button's visibility.
 */
package com.veltario.objectsui.newcomplex.flatlist.roomfilter

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.space.mnemonics.objects.Repair
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement

/**
 * Keeps each RoomFilterView call as a command for views attached later and passes it on to attached views.
 */
class `RoomFilterView$$State` : MvpViewState<RoomFilterView>(), RoomFilterView {

    /**
     * Queueing happens before the view check, so a call made while no view is attached is kept and
     * reaches the view on its next attach.
     */
    private fun run(command: ViewCommand<RoomFilterView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    /**
     * setData and setDataWithBind are separate kinds, so both stay queued; after setData(A) and
     * then setDataWithBind(B), a new view receives A and then B, ending on B.
     */
    override fun setData(elements: List<ScreenElement>) = run(object : ViewCommand<RoomFilterView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RoomFilterView) = view.setData(elements)
    })

    override fun setDataWithBind(items: List<ScreenElement>) = run(object : ViewCommand<RoomFilterView>("setDataWithBind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RoomFilterView) = view.setDataWithBind(items)
    })

    override fun clearFocus() = run(object : ViewCommand<RoomFilterView>("clearFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RoomFilterView) = view.clearFocus()
    })

    /**
     * The latest selector call stays queued like the others, so it is also replayed to a view that
     * attaches later.
     */
    override fun showRepairsDialogSelector(repairs: List<Repair>) = run(object : ViewCommand<RoomFilterView>("showRepairsDialogSelector", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RoomFilterView) = view.showRepairsDialogSelector(repairs)
    })

    override fun changeButtonVisibility(visible: Boolean) = run(object : ViewCommand<RoomFilterView>("changeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RoomFilterView) = view.changeButtonVisibility(visible)
    })
}
