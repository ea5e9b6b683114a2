/*
 * Records and forwards calls to BaseGeolocationMapView for Moxy. Each method wraps its arguments
 * in a ViewCommand and hands it to mViewCommands.beforeApply, so the queue stores it by its
 * strategy. It then calls the same method on every attached view, and runs afterApply only if at
 * least one view was called. Views that attach later get the queued commands replayed through
 * their apply methods. All six commands use AddToEndStrategy, so every call is appended and kept,
 * and repeated calls pile up.
 */
package com.quararo.chatriesui.chat.geolocationMap

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.yandex.mapkit.geometry.Point

/**
 * The view declares no strategies, so every command uses Moxy's default, AddToEndStrategy.
 */
class `BaseGeolocationMapView$$State` : MvpViewState<BaseGeolocationMapView>(), BaseGeolocationMapView {

    /**
     * The command is queued before any view is checked, so an error raised while no view is
     * attached still reaches the next one.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        mViewCommands.beforeApply(command)

        var isExecuted = false
        // mViews is null or empty while no view is attached; the loop is then skipped and the
        // command only waits in the queue.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError()
                isExecuted = true
            }
        }

        // afterApply runs only when a view was actually called, so a command that was only stored
        // skips the strategy's after-step.
        if (isExecuted) mViewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        var isExecuted = false
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLoader()
                isExecuted = true
            }
        }

        if (isExecuted) mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the same elements reference; if that list is changed later, a replay shows
     * its contents at replay time.
     */
    override fun showAddress(elements: List<ScreenElement>) {
        val command = ShowAddressCommand(elements)
        mViewCommands.beforeApply(command)

        var isExecuted = false
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAddress(elements)
                isExecuted = true
            }
        }

        if (isExecuted) mViewCommands.afterApply(command)
    }

    /**
     * Each call adds one more command, so a view attached later replays every queued location in
     * call order and ends on the last one.
     */
    override fun showDefaultLocation(latLng: Point) {
        val command = ShowDefaultLocationCommand(latLng)
        mViewCommands.beforeApply(command)

        var isExecuted = false
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showDefaultLocation(latLng)
                isExecuted = true
            }
        }

        if (isExecuted) mViewCommands.afterApply(command)
    }

    override fun showLocation(latLng: Point) {
        val command = ShowLocationCommand(latLng)
        mViewCommands.beforeApply(command)

        var isExecuted = false
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLocation(latLng)
                isExecuted = true
            }
        }

        if (isExecuted) mViewCommands.afterApply(command)
    }

    override fun retryWithLocationPosition() {
        val command = RetryWithLocationPositionCommand()
        mViewCommands.beforeApply(command)

        var isExecuted = false
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.retryWithLocationPosition()
                isExecuted = true
            }
        }

        if (isExecuted) mViewCommands.afterApply(command)
    }

    /**
     * Each command is named after its method, and apply repeats the original call with the
     * arguments it stored; a replay runs them in queue order.
     */
    inner class ShowErrorCommand() :
        ViewCommand<BaseGeolocationMapView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BaseGeolocationMapView) {
            mvpView.showError()
        }
    }

    inner class ShowLoaderCommand() :
        ViewCommand<BaseGeolocationMapView>("showLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BaseGeolocationMapView) {
            mvpView.showLoader()
        }
    }

    inner class ShowAddressCommand(private val elements: List<ScreenElement>) :
        ViewCommand<BaseGeolocationMapView>("showAddress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BaseGeolocationMapView) {
            mvpView.showAddress(elements)
        }
    }

    inner class ShowDefaultLocationCommand(private val latLng: Point) :
        ViewCommand<BaseGeolocationMapView>("showDefaultLocation", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BaseGeolocationMapView) {
            mvpView.showDefaultLocation(latLng)
        }
    }

    inner class ShowLocationCommand(private val latLng: Point) :
        ViewCommand<BaseGeolocationMapView>("showLocation", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BaseGeolocationMapView) {
            mvpView.showLocation(latLng)
        }
    }

    inner class RetryWithLocationPositionCommand() :
        ViewCommand<BaseGeolocationMapView>("retryWithLocationPosition", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BaseGeolocationMapView) {
            mvpView.retryWithLocationPosition()
        }
    }
}
