/*
 * Moxy view state that sits between the presenter and its attached AdvertUploadedPhotosView
 * instances. Each override wraps the call in a ViewCommand, records it in mViewCommands, then
 * forwards it to every attached view. Each command carries the strategy declared on the interface,
 * and that strategy decides whether the command is kept for replay. Commands issued with no view
 * attached stay queued until a view attaches. The override and command-class pairs must match the
 * interface annotations, or replay will differ from what the contract declares.
 */
package com.veltario.client.features.advert.photos

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement

/**
 * Presenters call this class in place of a real view. Attached views are kept in mViews, and
 * pending or replayable commands are kept in mViewCommands.
 */
class `AdvertUploadedPhotosView$$State` : MvpViewState<AdvertUploadedPhotosView>(), AdvertUploadedPhotosView {

    override fun setData(data: List<SquareBoxPhotoElement>) {
        // beforeApply goes first, so the command is recorded under its strategy even when no view
        // is attached yet.
        val command = SetDataCommand(data)
        mViewCommands.beforeApply(command)
        // With no attached view, nothing is forwarded and afterApply is skipped. For one-shot
        // commands this keeps them queued until a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.setData(data) }
            // afterApply lets the strategy tidy up. Under OneExecution this drops the command that
            // just ran, so it is not replayed.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the list given to setData, so a later replay hands a new view that same list.
     */
    inner class SetDataCommand(val data: List<SquareBoxPhotoElement>) : ViewCommand<AdvertUploadedPhotosView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.setData(data)
    }

    override fun showSelectionButton() {
        val command = ShowSelectionButtonCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showSelectionButton() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Under AddToEndSingle, a newer command of this class replaces the older one in the queue, so
     * replay shows the button only once.
     */
    inner class ShowSelectionButtonCommand : ViewCommand<AdvertUploadedPhotosView>("showSelectionButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.showSelectionButton()
    }

    override fun showCancelButton() {
        val command = ShowCancelButtonCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showCancelButton() }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Same replacement rule as ShowSelectionButtonCommand. Because each class is tracked on its
     * own, both button commands can be in the queue at once and replay in the order they were
     * issued.
     */
    inner class ShowCancelButtonCommand : ViewCommand<AdvertUploadedPhotosView>("showCancelButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.showCancelButton()
    }

    override fun updateCount(count: Int) {
        val command = UpdateCountCommand(count)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.updateCount(count) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the newest count survives. After updateCount(3) then updateCount(5), a reattached view
     * receives only 5.
     */
    inner class UpdateCountCommand(val count: Int) : ViewCommand<AdvertUploadedPhotosView>("updateCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.updateCount(count)
    }

    /**
     * If no view is attached, the command is held and run once on the next attach. After that it
     * is removed.
     */
    override fun openPhoto(item: Int) {
        val command = OpenPhotoCommand(item)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.openPhoto(item) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The strategy here must match the OneExecution annotation on the interface, or the action
     * would repeat on every reattach.
     */
    inner class OpenPhotoCommand(val item: Int) : ViewCommand<AdvertUploadedPhotosView>("openPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.openPhoto(item)
    }

    override fun selectAll() {
        val command = SelectAllCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.selectAll() }
            mViewCommands.afterApply(command)
        }
    }

    inner class SelectAllCommand : ViewCommand<AdvertUploadedPhotosView>("selectAll", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.selectAll()
    }

    override fun clearAll() {
        val command = ClearAllCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.clearAll() }
            mViewCommands.afterApply(command)
        }
    }

    inner class ClearAllCommand : ViewCommand<AdvertUploadedPhotosView>("clearAll", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.clearAll()
    }

    /**
     * The options are passed through unchanged. Each PhotosMenuItem supplies its own label
     * resource.
     */
    override fun showMenu(options: List<PhotosMenuItem>) {
        val command = ShowMenuCommand(options)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.showMenu(options) }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowMenuCommand(val options: List<PhotosMenuItem>) : ViewCommand<AdvertUploadedPhotosView>("showMenu", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.showMenu(options)
    }

    /**
     * A one-shot command, so the URL list is handed to the views once and is not delivered again
     * on a later attach.
     */
    override fun downloadPhoto(photosUrls: List<String>) {
        val command = DownloadPhotoCommand(photosUrls)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { it.downloadPhoto(photosUrls) }
            mViewCommands.afterApply(command)
        }
    }

    inner class DownloadPhotoCommand(val photosUrls: List<String>) : ViewCommand<AdvertUploadedPhotosView>("downloadPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdvertUploadedPhotosView) = view.downloadPhoto(photosUrls)
    }

}
