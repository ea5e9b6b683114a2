/*
 * Each VideoView method wraps its call in a ViewCommand named after the method, with
 * AddToEndSingleStrategy, and hands it to run. run queues the command and applies it to every
 * attached view.
 */
package com.veltario.objectsui.video

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

/**
 * Keeps each VideoView call as a command for views attached later and passes it on to attached views.
 */
class `VideoView$$State` : MvpViewState<VideoView>(), VideoView {

    /**
     * beforeApply puts the command in the queue. Under AddToEndSingleStrategy an earlier command
     * of the same kind is dropped, so a view attached later gets only the latest of each kind,
     * such as the last changeFullscreenMode.
     */
    private fun run(command: ViewCommand<VideoView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        // With no view attached, the command stays queued for the next view and afterApply is not
        // called.
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        // afterApply runs once, after every attached view has received the command.
        mViewCommands.afterApply(command)
    }

    override fun loadUrl() = run(object : ViewCommand<VideoView>("loadUrl", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoView) = view.loadUrl()
    })

    override fun changeFullscreenMode(isFullscreen: Boolean) = run(object : ViewCommand<VideoView>("changeFullscreenMode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoView) = view.changeFullscreenMode(isFullscreen)
    })

    override fun changeRotationMode(isRotationEnabled: Boolean) = run(object : ViewCommand<VideoView>("changeRotationMode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoView) = view.changeRotationMode(isRotationEnabled)
    })

    override fun showProgress() = run(object : ViewCommand<VideoView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoView) = view.showProgress()
    })

    override fun showNetworkErrorStub() = run(object : ViewCommand<VideoView>("showNetworkErrorStub", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoView) = view.showNetworkErrorStub()
    })
}
