/*
 * Stands between the presenter and the real DocumentDetailView instances. Each method wraps its
 * call in a command, hands it to the command queue and then forwards it to every attached view.
 * The strategy named on each command decides what the queue keeps: runDownload is kept only until
 * it runs, while the three display calls keep their latest call per method and replay it on
 * attach.
 */
package com.veltario.coreandroid.documentdetail.viewer

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each call is recorded as a command before it reaches the attached views, so views that attach
 * later get the retained commands replayed.
 */
open class `DocumentDetailView$$State` : MvpViewState<DocumentDetailView>(), DocumentDetailView {
    /**
     * Under OneExecutionStateStrategy the command stays queued only until a view has run it.
     */
    inner class RunDownloadCommand() : ViewCommand<DocumentDetailView>("runDownload", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DocumentDetailView) {
            view.runDownload()
        }
    }

    override fun runDownload() {
        val command = RunDownloadCommand()
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so the queued command waits
        // for the next view; a runDownload issued now runs once when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.runDownload()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier command of this class before queuing, so
     * showErrorDocument(true) then showErrorDocument(false) while detached leaves only false to
     * replay.
     */
    inner class ShowErrorDocumentCommand(val show: Boolean) : ViewCommand<DocumentDetailView>("showErrorDocument", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentDetailView) {
            view.showErrorDocument(show)
        }
    }

    override fun showErrorDocument(show: Boolean) {
        val command = ShowErrorDocumentCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorDocument(show)
        }
        mViewCommands.afterApply(command)
    }

    inner class LoadFileViewerCommand() : ViewCommand<DocumentDetailView>("loadFileViewer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentDetailView) {
            view.loadFileViewer()
        }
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

    inner class ShowLoaderDocumentCommand() : ViewCommand<DocumentDetailView>("showLoaderDocument", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentDetailView) {
            view.showLoaderDocument()
        }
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
}
