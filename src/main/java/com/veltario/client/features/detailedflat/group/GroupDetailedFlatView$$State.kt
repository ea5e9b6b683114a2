/*
 * Records each view call as a command in Moxy's command queue and also passes it to every attached
 * view, so a view that attaches later is replayed the latest flat and flat list. Each method
 * builds a command and calls beforeApply. It then calls the same method on each attached view, and
 * calls afterApply only after at least one view was reached.
 */
package com.veltario.client.features.detailedflat.group

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.flat.FlatMiniPreviewUI

class `GroupDetailedFlatView$$State` : MvpViewState<GroupDetailedFlatView>(),
    GroupDetailedFlatView {


    override fun showFlat(ui: DetailedFlatsUi) {
        val command = ShowFlatCommand(ui)
        // Runs before any view is reached, so the command is queued even with no view attached.
        // AddToEndSingleStrategy keeps only this newest showFlat command.
        mViewCommands.beforeApply(command)

        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach {
                    it.showFlat(ui)
                }
                // Skipped when mViews is null or empty, so afterApply runs only for a call that
                // actually reached a view.
                mViewCommands.afterApply(command)
            }
        }
    }


    /**
     * Keeps the argument so that a replay onto a newly attached view shows the same data as the
     * original call.
     */
    inner class ShowFlatCommand(val arg0: DetailedFlatsUi) :
        ViewCommand<GroupDetailedFlatView>("showFlat", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GroupDetailedFlatView) {
            view.showFlat(arg0)
        }
    }

    override fun showFlats(list: List<FlatMiniPreviewUI>) {
        val command = ShowFlatsCommand(list)
        mViewCommands.beforeApply(command)

        mViews?.let { views ->
            if (views.isNotEmpty()) {
                views.forEach {
                    it.showFlats(list)
                }
                mViewCommands.afterApply(command)
            }
        }

    }

    inner class ShowFlatsCommand(val arg0: List<FlatMiniPreviewUI>) :
        ViewCommand<GroupDetailedFlatView>("showFlats", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GroupDetailedFlatView) {
            view.showFlats(arg0)
        }
    }

}
