package com.veltario.location

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

/**
 * Moxy view state for LocationView. It records each call so that views attaching later still
 * receive it.
 */
open class `LocationView$$State` : MvpViewState<LocationView>(), LocationView {

    override fun connectionFailed() {
        val command = ConnectionFailedCommand()
        // The command is queued before the early return, so it is replayed later even when no view
        // is attached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.connectionFailed();
        }
        // This runs only after delivery to the attached views and lets the strategy update the
        // queue.
        mViewCommands.afterApply(command);
    }

    override fun serviceUnreachable() {
        val command = ServiceUnreachableCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.serviceUnreachable();
        }
        mViewCommands.afterApply(command);
    }

    override fun hideLocation() {
        val command = HideLocationCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideLocation();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Each inner command replays one view method on views that attach later.
     */
    inner class ConnectionFailedCommand :
        ViewCommand<LocationView>("connectionFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocationView) {
            view.connectionFailed()
        }
    }

    inner class ServiceUnreachableCommand :
        ViewCommand<LocationView>("serviceUnreachable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocationView) {
            view.serviceUnreachable()
        }
    }

    inner class HideLocationCommand :
        ViewCommand<LocationView>("hideLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocationView) {
            view.hideLocation()
        }
    }
}
