/*
 * Queues the view's commands for Moxy: each call wraps its arguments in a command, lets the queue
 * record it, then applies it to every attached view.
 */
package com.veltario.client.features.advert.layouts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `AdvertGenericLayoutsView$$State` : MvpViewState<AdvertGenericLayoutsView>(), AdvertGenericLayoutsView {

    override fun render(state: AdvertGenericLayoutsState) {
        val command = RenderCommand(state)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns after beforeApply, so the command stays queued
        // for the next attach and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.render(state)
        }

        mViewCommands.afterApply(command)
    }

    override fun openPhoto(position: Int) {
        val command = OpenPhotoCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view ->
            view.openPhoto(position)
        }

        mViewCommands.afterApply(command)

    }

    /**
     * AddToEndSingle keeps only the latest render, so a re-attached view gets the last state.
     */
    inner class RenderCommand(val state: AdvertGenericLayoutsState) : ViewCommand<AdvertGenericLayoutsView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdvertGenericLayoutsView) {
            view.render(state)
        }
    }

    /**
     * OneExecution drops the command once applied, so a photo opens once and is not replayed on
     * re-attach.
     */
    inner class OpenPhotoCommand(val item: Int) : ViewCommand<AdvertGenericLayoutsView>("openPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdvertGenericLayoutsView) {
            view.openPhoto(item)
        }
    }

}
