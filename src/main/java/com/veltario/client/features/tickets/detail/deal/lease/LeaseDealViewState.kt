/*
 * Buffers and forwards LeaseDealView calls for Moxy. Each method wraps its arguments in a command
 * and lets the command queue apply the strategy in beforeApply. It then invokes the call on every
 * attached view and finishes with afterApply. With no view attached, only the queue step happens,
 * so the command waits and is applied to the next view that attaches.
 */
package com.veltario.client.features.tickets.detail.deal.lease

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `LeaseDealView$$State` : MvpViewState<LeaseDealView>(), LeaseDealView {
    override fun showLoader() {
        val command = ShowLoaderCommand()
        this.mViewCommands.beforeApply(command)
        // afterApply runs only when at least one view received the call. With
        // OneExecutionStateStrategy that is where a delivered call leaves the queue, so a call
        // made while detached stays queued until a view attaches, then runs once.
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator: Iterator<*> = this.mViews!!.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as LeaseDealView
                view.showLoader()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator: Iterator<*> = this.mViews!!.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as LeaseDealView
                view.showError(error)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showData(data: LeaseDealData) {
        val command = ShowDataCommand(data)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator: Iterator<*> = this.mViews!!.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as LeaseDealView
                view.showData(data)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun call(phone: String) {
        val command = CallCommand(phone)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            val iterator: Iterator<*> = this.mViews!!.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as LeaseDealView
                view.call(phone)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Replay form of call; apply reruns the dial request on a view that attaches later.
     */
    inner class CallCommand(public val phone: String) : ViewCommand<LeaseDealView>("call", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeaseDealView) {
            view.call(phone)
        }
    }

    inner class ShowDataCommand(public val data: LeaseDealData) : ViewCommand<LeaseDealView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeaseDealView) {
            view.showData(data)
        }
    }

    inner class ShowErrorCommand(public val error: Throwable) : ViewCommand<LeaseDealView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeaseDealView) {
            view.showError(error)
        }
    }

    /**
     * AddToEndSingleStrategy matches commands by class. So showLoader, then showData, then
     * showLoader leaves one ShowDataCommand followed by one ShowLoaderCommand in the queue.
     */
    inner class ShowLoaderCommand : ViewCommand<LeaseDealView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeaseDealView) {
            view.showLoader()
        }
    }
}
