/*
 * Sits between a presenter and its attached screens: each call wraps its arguments in a command,
 * records it in the shared command queue, then forwards the call to every attached view. Commands
 * under AddToEndStrategy stay queued, so a screen that attaches later is replayed the list and
 * type updates in call order. Dialog, photo-source and document-fetch commands use
 * OneExecutionStateStrategy, so they leave the queue once a view has received them.
 */
package com.veltario.client.features.mortgageticket.documentsupload

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.ticket.documents.LoadedDocumentUi

class `DocumentsUploadView$$State`: MvpViewState<DocumentsUploadView>(), DocumentsUploadView {
    override fun showAddPhotoDialog() {
        val viewCommand = ShowAddPhotoDialogCommand()
        // beforeApply must come first because it queues the command even when no view is attached,
        // and the early return below leaves it there so a view attached later still receives it.
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews?.isEmpty() == true) return
        for (controller in mViews!!) {
            controller.showAddPhotoDialog()
        }
        // For OneExecutionStateStrategy this removes the command from the queue, so the dialog is
        // not reopened when the screen is recreated; it is skipped when no view was attached.
        mViewCommands.afterApply(viewCommand)
    }

    override fun getPhotoFromGallery() {
        val viewCommand = GetPhotoFromGalleryCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews?.isEmpty() == true) return
        for (controller in mViews!!) {
            controller.getPhotoFromGallery()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun getPhotoFromCamera() {
        val viewCommand = GetPhotoFromCameraCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews?.isEmpty() == true) return
        for (controller in mViews!!) {
            controller.getPhotoFromCamera()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun initListPhoto(list: MutableList<LoadedDocumentUi>) {
        // The command keeps the very list object passed in, not a copy, so a later replay shows
        // whatever that list holds at replay time.
        val viewCommand = InitListPhotoCommand(list = list)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews?.isEmpty() == true) return
        for (controller in mViews!!) {
            controller.initListPhoto(list = list)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun removeItem(list: MutableList<LoadedDocumentUi>) {
        // Every removal stays in the queue under AddToEndStrategy, so a re-attached view gets the
        // earlier initListPhoto calls and then each removeItem in call order.
        val viewCommand = RemoveItemCommand(list = list)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews?.isEmpty() == true) return
        for (controller in mViews!!) {
            controller.removeItem(list = list)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun setSelectedDocumentType(typeName: String) {
        val viewCommand = SetSelectedDocumentTypeCommand(typeName)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews?.isEmpty() == true) return
        for (controller in mViews!!) {
            controller.setSelectedDocumentType(typeName)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun getDocument() {
        val viewCommand = GetDocumentCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews?.isEmpty() == true) return
        for (controller in mViews!!) {
            controller.getDocument()
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The queue works from the name string and strategy class; OneExecutionStateStrategy drops
     * this command once it has been delivered.
     */
    inner class ShowAddPhotoDialogCommand : ViewCommand<DocumentsUploadView>("showAddPhotoDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DocumentsUploadView) {
            view.showAddPhotoDialog()
        }

    }

    inner class GetPhotoFromGalleryCommand : ViewCommand<DocumentsUploadView>("getPhotoFromGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DocumentsUploadView) {
            view.getPhotoFromGallery()
        }

    }

    inner class GetPhotoFromCameraCommand : ViewCommand<DocumentsUploadView>("getPhotoFromCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DocumentsUploadView) {
            view.getPhotoFromCamera()
        }

    }


    /**
     * AddToEndStrategy never removes entries, so each initListPhoto call adds another command and
     * all of them are replayed on re-attach.
     */
    inner class InitListPhotoCommand(@JvmField val list: MutableList<LoadedDocumentUi>) : ViewCommand<DocumentsUploadView>("initListPhoto", AddToEndStrategy::class.java) {
        override fun apply(view: DocumentsUploadView) {
            view.initListPhoto(list = list)
        }

    }

    inner class RemoveItemCommand(@JvmField val list: MutableList<LoadedDocumentUi>) : ViewCommand<DocumentsUploadView>("removeItem", AddToEndStrategy::class.java) {
        override fun apply(view: DocumentsUploadView) {
            view.removeItem(list = list)
        }

    }

    /**
     * Repeated type selections all stay queued and replay in order on re-attach, so the view ends
     * on the last type chosen.
     */
    inner class SetSelectedDocumentTypeCommand(@JvmField val typeName: String) : ViewCommand<DocumentsUploadView>("setSelectedDocumentType", AddToEndStrategy::class.java) {
        override fun apply(view: DocumentsUploadView) {
            view.setSelectedDocumentType(typeName)
        }

    }

    inner class GetDocumentCommand : ViewCommand<DocumentsUploadView>("getDocument", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DocumentsUploadView) {
            view.getDocument()
        }

    }
}
