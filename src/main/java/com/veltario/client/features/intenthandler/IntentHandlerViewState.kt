/*
 * Stands between the presenter and the fragment and records each IntentHandlerView call as a
 * command object. Each override first hands its command to the queue through beforeApply. Under
 * AddToEndSingleStrategy, that drops an earlier command of the same kind and keeps the new one.
 * The override then forwards the call to every attached view and reports afterApply. When no view
 * is attached, the method returns right after beforeApply, so the command stays queued and reaches
 * a view through its apply method once one attaches.
 */
package com.veltario.client.features.intenthandler

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.stuffs.resources.ColorDesc

class `IntentHandlerView$$State` : MvpViewState<IntentHandlerView>(), IntentHandlerView {

    override fun showLoader() {
        ShowLoaderCommand().apply {
            mViewCommands.beforeApply(this)
            // Returning here skips both delivery and afterApply; the queued command is all that a
            // later view receives.
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.showLoader()}
            mViewCommands.afterApply(this)
        }
    }

    override fun showNetworkError() {
        ShowNetworkErrorCommand().apply {
            mViewCommands.beforeApply(this)
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.showNetworkError() }
            mViewCommands.afterApply(this)
        }
    }

    override fun showServiceError() {
        ShowServiceErrorCommand().apply {
            mViewCommands.beforeApply(this)
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.showServiceError() }
            mViewCommands.afterApply(this)
        }
    }

    override fun showError(title: String, message: String) {
        ShowErrorCommand(title, message).apply {
            mViewCommands.beforeApply(this)
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.showError(title, message) }
            mViewCommands.afterApply(this)
        }
    }

    override fun showGoToSite(title: String, message: String, url: String) {
        ShowGoToSiteCommand(title, message, url).apply {
            mViewCommands.beforeApply(this)
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.showGoToSite(title, message, url) }
            mViewCommands.afterApply(this)
        }
    }

    override fun showErrorOther(titleToolbar: String, icon: Int, title: Int, message: Int, tint: ColorDesc?) {
        ShowErrorOtherCommand(titleToolbar, icon, title, message, tint).apply {
            mViewCommands.beforeApply(this)
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.showErrorOther(titleToolbar, icon, title, message, tint) }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * The first constructor argument is the command's tag, and the strategy class decides how the
     * command coexists with others in the queue.
     */
    inner class ShowLoaderCommand : ViewCommand<IntentHandlerView>(
        "showLoader",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntentHandlerView) {
            view.showLoader()
        }
    }

    inner class ShowNetworkErrorCommand : ViewCommand<IntentHandlerView>(
        "showNetworkError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntentHandlerView) {
            view.showNetworkError()
        }
    }

    inner class ShowServiceErrorCommand : ViewCommand<IntentHandlerView>(
        "showServiceError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntentHandlerView) {
            view.showServiceError()
        }
    }

    /**
     * The arguments are kept in fields so that the same title and message can be replayed to a
     * view attached after the original call.
     */
    inner class ShowErrorCommand(val title: String,
                                 val message: String
    ) : ViewCommand<IntentHandlerView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntentHandlerView) {
            view.showError(title, message)
        }
    }

    /**
     * The url is stored with the texts so that a replayed command still wires the go-to-site
     * button to the same page.
     */
    inner class ShowGoToSiteCommand(val title: String,
                                 val message: String,
                                 val url: String
    ) : ViewCommand<IntentHandlerView>(
        "showGoToSite",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntentHandlerView) {
            view.showGoToSite(title, message , url)
        }
    }

    /**
     * Holds the resource ids and the nullable tint exactly as received; they are only resolved
     * when a view applies the command.
     */
    inner class ShowErrorOtherCommand(val titleToolbar: String,
                                      val icon: Int,
                                      val title: Int,
                                      val message: Int,
                                      val tint: ColorDesc?
    ) : ViewCommand<IntentHandlerView>(
        "showErrorOther",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IntentHandlerView) {
            view.showErrorOther(titleToolbar, icon, title, message, tint )
        }
    }
}
