/*
 * Implements ChatSearchListView for the presenter by recording each call as a command, keeping it
 * in the MVP library's command queue and forwarding it to every attached view. Views that attach
 * later receive the queued commands again, so the screen is restored without the presenter
 * repeating any calls. Every command uses AddToEndSingleStrategy, which removes any earlier
 * command of the same kind and adds the new one at the end of the queue.
 */
package com.veltario.client.features.chats.search.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.quararo.chatriesui.chats.adapter.elements.MessageCardElement

class `ChatSearchListView$$State` : MvpViewState<ChatSearchListView>(), ChatSearchListView {
    /**
     * beforeApply queues the command before the attached-view check, so with no view attached the
     * call is only remembered and will be replayed on attach, and afterApply runs only after the
     * views have received the call.
     */
    override fun showData(data: List<MessageCardElement>) {
        val command = ShowDataCommand(data)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        // Each attached view receives the same call directly, and the command object serves only
        // the queue.
        for (view in mViews) {
            view.showData(data)
        }
        mViewCommands.afterApply(command)
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEmptyView()
        }
        mViewCommands.afterApply(command)
    }

    override fun showPlaceholder() {
        val command = ShowPlaceholderCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPlaceholder()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Loader and data commands are different kinds, so a queued showLoader is not removed when
     * showData follows, and on re-attach both replay in queue order.
     */
    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The queued command holds the Throwable, so the same error instance is shown again to a view
     * that attaches later.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(error)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPageLoader() {
        val command = ShowPageLoaderCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPageLoader()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * hidePageLoader and showPageLoader are separate kinds, so both can sit in the queue and
     * replay in the order in which they were called.
     */
    override fun hidePageLoader() {
        val command = HidePageLoaderCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hidePageLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun showPageLoadingError(error: Throwable) {
        val command = ShowPageLoadingErrorCommand(error)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPageLoadingError(error)
        }
        mViewCommands.afterApply(command)
    }

    override fun hidePageLoadingError() {
        val command = HidePageLoadingErrorCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hidePageLoadingError()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command captures its argument so that apply can repeat the exact call on a view that
     * attaches later, and its tag string is the name of the view method.
     */
    inner class ShowDataCommand(val data: List<MessageCardElement>) :
        ViewCommand<ChatSearchListView>("showData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.showData(data)
    }

    inner class ShowEmptyViewCommand :
        ViewCommand<ChatSearchListView>("showEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.showEmptyView()
    }

    inner class ShowPlaceholderCommand :
        ViewCommand<ChatSearchListView>("showPlaceholder", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.showPlaceholder()
    }

    inner class ShowLoaderCommand :
        ViewCommand<ChatSearchListView>("showLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.showLoader()
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ChatSearchListView>("showError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.showError(error)
    }

    inner class ShowPageLoaderCommand :
        ViewCommand<ChatSearchListView>("showPageLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.showPageLoader()
    }

    inner class HidePageLoaderCommand :
        ViewCommand<ChatSearchListView>("hidePageLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.hidePageLoader()
    }

    /**
     * Like ShowErrorCommand, this command holds the Throwable so the page error can be replayed.
     */
    inner class ShowPageLoadingErrorCommand(val error: Throwable) :
        ViewCommand<ChatSearchListView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.showPageLoadingError(error)
    }

    inner class HidePageLoadingErrorCommand :
        ViewCommand<ChatSearchListView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChatSearchListView) = view.hidePageLoadingError()
    }
}
