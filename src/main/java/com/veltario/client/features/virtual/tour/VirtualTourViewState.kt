/*
 * Records each VirtualTourView call as a command, then forwards it to every attached view.
 * beforeApply queues the command first, so when no view is attached the method returns early and
 * the queued command still reaches a view once one attaches.
 */
package com.veltario.client.features.virtual.tour

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

open class `VirtualTourView$$State` : MvpViewState<VirtualTourView>(), VirtualTourView {

    override fun showLoader() {
        val loaderCommand: ViewCommand<VirtualTourView> = ShowLoaderCommand()
        mViewCommands.beforeApply(loaderCommand)

        // With no attached views the call stops here and skips afterApply, leaving the command
        // queued for replay.
        if (mViews == null || (mViews?.isEmpty() == true)) {
            return
        }

        for (view in mViews!!) {
            view.showLoader()
        }

        mViewCommands.afterApply(loaderCommand)
    }

    override fun loadTour() {
        val viewCommand: ViewCommand<VirtualTourView> = LoadTourCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || (mViews?.isEmpty() == true)) {
            return
        }

        for (view in mViews!!) {
            view.loadTour()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Replays showLoader on a view that attaches after the call was made.
     */
    inner class ShowLoaderCommand : ViewCommand<VirtualTourView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VirtualTourView) {
            view.showLoader()
        }

    }

    inner class LoadTourCommand : ViewCommand<VirtualTourView>("loadTour", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VirtualTourView) {
            view.loadTour()
        }

    }
}
