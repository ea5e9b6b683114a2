/*
 * View state that stands in for PreviewPhotoView between the presenter and the attached views.
 * Each call wraps its arguments in a command, registers it through mViewCommands.beforeApply,
 * forwards it to every attached view and then calls afterApply. The strategy of each command
 * decides what stays recorded for views that attach later. loadPhoto uses
 * OneExecutionStateStrategy, while showPhoto and fillPlaceholderUi use AddToEndSingleStrategy.
 */
package com.veltario.coreandroid.previewphoto

import android.graphics.drawable.Drawable
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.placeholder.PlaceholderUi

open class `PreviewPhotoView$$State` : MvpViewState<PreviewPhotoView>(), PreviewPhotoView {
    /**
     * One-execution: once delivered, the load request is not replayed to a recreated view, so
     * recreation does not start another Glide load.
     */
    inner class LoadPhotoCommand(val url: String) : ViewCommand<PreviewPhotoView>("loadPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PreviewPhotoView) {
            view.loadPhoto(url)
        }
    }

    override fun loadPhoto(url: String) {
        val command = LoadPhotoCommand(url)
        mViewCommands.beforeApply(command)
        // With no views attached it returns before afterApply, leaving the command queued for the
        // next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.loadPhoto(url)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: only the latest showPhoto is kept in the queue, and it is replayed when a
     * view attaches again.
     */
    inner class ShowPhotoCommand(val drawable: Drawable) : ViewCommand<PreviewPhotoView>("showPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewPhotoView) {
            view.showPhoto(drawable)
        }
    }

    override fun showPhoto(drawable: Drawable) {
        val command = ShowPhotoCommand(drawable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPhoto(drawable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept under its own command class, so the latest placeholder command is recorded separately
     * from the latest showPhoto.
     */
    inner class FillPlaceholderUiCommand(val ui: PlaceholderUi) : ViewCommand<PreviewPhotoView>("fillPlaceholderUi", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PreviewPhotoView) {
            view.fillPlaceholderUi(ui)
        }
    }

    override fun fillPlaceholderUi(ui: PlaceholderUi) {
        val command = FillPlaceholderUiCommand(ui)
        mViewCommands.beforeApply(command)
        // Same early return as loadPhoto: the placeholder stays queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.fillPlaceholderUi(ui)
        }
        mViewCommands.afterApply(command)
    }
}
