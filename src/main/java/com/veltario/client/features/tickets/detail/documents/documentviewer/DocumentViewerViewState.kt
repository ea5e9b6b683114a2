/*
 * Queues document viewer commands and forwards them to attached views, so a view that attaches
 * later can be brought up to date. Each override builds a command, hands it to the command queue
 * first, then calls the same method on every current view. All four commands use the
 * add-to-end-single strategy, so the queue keeps at most one command of each kind.
 */
package com.veltario.client.features.tickets.detail.documents.documentviewer

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

// Records each command so it can be replayed to views attached later
class `DocumentViewerView$$State`: MvpViewState<DocumentViewerView>(), DocumentViewerView {
    override fun runDownload() {
        val command = RunDownloadCommand()
        // The command is queued before the view check, so it is kept even when no view is
        // attached; any earlier runDownload command is dropped and this one goes to the end.
        mViewCommands.beforeApply(command)

        // With no views the method returns early and skips afterApply; the queued command is
        // applied once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.runDownload()
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorDocument(error: Boolean) {
        val command = ShowErrorDocumentCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorDocument(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun loadFileViewer() {
        val command = LoadFileViewerCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.loadFileViewer()
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoaderDocument() {
        val command = ShowLoaderDocumentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoaderDocument()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderDocumentCommand : ViewCommand<DocumentViewerView>(
            "showLoaderDocument",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentViewerView) {
            view.showLoaderDocument()
        }
    }

    inner class LoadFileViewerCommand : ViewCommand<DocumentViewerView>(
            "loadFileViewer",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentViewerView) {
            view.loadFileViewer()
        }
    }

    /**
     * The flag is stored so that replay passes the latest value: calling showErrorDocument(true)
     * and then showErrorDocument(false) leaves only the false command queued.
     */
    inner class ShowErrorDocumentCommand(val error: Boolean) : ViewCommand<DocumentViewerView>(
            "showErrorDocument",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentViewerView) {
            view.showErrorDocument(error)
        }
    }

    inner class RunDownloadCommand: ViewCommand<DocumentViewerView>(
            "runDownload",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentViewerView) {
            view.runDownload()
        }
    }
}
