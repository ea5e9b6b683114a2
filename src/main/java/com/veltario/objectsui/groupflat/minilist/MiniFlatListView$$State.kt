/*
 * Backs the mini flat list's viewState with a single replayable command, showFlats.
 */
package com.veltario.objectsui.groupflat.minilist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.flat.FlatMiniPreviewUI

/**
 * Keeps each MiniFlatListView call as a command for views attached later and passes it on to attached views.
 */
class `MiniFlatListView$$State` : MvpViewState<MiniFlatListView>(), MiniFlatListView {

    /**
     * beforeApply queues the command first, so it is kept even when no view is attached and the
     * early return skips delivery.
     */
    private fun run(command: ViewCommand<MiniFlatListView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops the earlier showFlats from the queue, so a newly attached view
     * gets only the latest list.
     */
    override fun showFlats(flats: List<FlatMiniPreviewUI>) =
        run(object : ViewCommand<MiniFlatListView>("showFlats", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MiniFlatListView) = view.showFlats(flats)
        })
}
