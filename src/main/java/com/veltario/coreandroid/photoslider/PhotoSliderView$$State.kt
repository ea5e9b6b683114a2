/*
 * Sits between the presenter and its PhotoSliderView views: each downloadPhoto call is recorded as
 * a command and then applied to every attached view.
 */
package com.veltario.coreandroid.photoslider

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `PhotoSliderView$$State` : MvpViewState<PhotoSliderView>(), PhotoSliderView {

    inner class DownloadPhotoCommand : ViewCommand<PhotoSliderView>("downloadPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoSliderView) {
            view.downloadPhoto()
        }
    }

    override fun downloadPhoto() {
        val command = DownloadPhotoCommand()
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply. The command therefore stays
        // queued and runs once when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.downloadPhoto()
        }
        mViewCommands.afterApply(command)
    }
}
