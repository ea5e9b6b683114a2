/*
 * Records each call a presenter makes on EchatWebViewView as a command object, forwards it to
 * every attached view, and keeps a queue of commands for replay to views that attach later. Each
 * method builds its command, passes it to mViewCommands.beforeApply so the strategy files it in
 * the queue, calls the same method on each view in mViews, then calls afterApply. With no view
 * attached the method returns after queuing, so the command waits until a view attaches. Six
 * commands use AddToEndSingleStrategy, which keeps only the latest of each kind; changeTheme uses
 * OneExecutionStateStrategy.
 */
package com.veltario.client.features.echatwebview

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.features.echatwebview.client.EchatLayoutType

class `EchatWebViewView$$State` : MvpViewState<EchatWebViewView>(), EchatWebViewView {
    /**
     * AddToEndSingleStrategy removes any earlier command of this class before adding the new one,
     * so repeated calls leave a single entry at the end of the queue.
     */
    inner class ShowPlaceholderCommand :
        ViewCommand<EchatWebViewView>("showPlaceholder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EchatWebViewView) {
            view.showPlaceholder()
        }
    }

    /**
     * Example: showLoader, showError, then showLoader again leaves the queue ordered showError,
     * showLoader. A view attaching later therefore ends on the loader, as the attached views did.
     */
    override fun showPlaceholder() {
        val command = ShowPlaceholderCommand()
        mViewCommands.beforeApply(command)
        // With no view attached the command only stays in the queue and is applied when a view
        // attaches; afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPlaceholder()
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand :
        ViewCommand<EchatWebViewView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EchatWebViewView) {
            view.showError()
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showError()
        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand :
        ViewCommand<EchatWebViewView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EchatWebViewView) {
            view.showLoader()
        }
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showLoader()
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps its arguments, so a replay on attach loads the page with the same
     * settings, token and cityId as the latest call.
     */
    inner class ShowWebViewCommand(
        val settings: Settings,
        val token: String,
        val cityId: Long,
    ) : ViewCommand<EchatWebViewView>("showWebView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EchatWebViewView) {
            view.showWebView(settings, token, cityId)
        }
    }

    override fun showWebView(settings: Settings, token: String, cityId: Long) {
        val command = ShowWebViewCommand(settings, token, cityId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showWebView(settings, token, cityId)
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest pair of flags is kept, so a view that attaches later gets the most recent
     * consultant state.
     */
    inner class ConfigureOnlineConsultantCommand(
        val isVisible: Boolean,
        val hasNotification: Boolean,
    ) : ViewCommand<EchatWebViewView>(
        "configureOnlineConsultant", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EchatWebViewView) {
            view.configureOnlineConsultant(isVisible, hasNotification)
        }
    }

    override fun configureOnlineConsultant(isVisible: Boolean, hasNotification: Boolean) {
        val command = ConfigureOnlineConsultantCommand(isVisible, hasNotification)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.configureOnlineConsultant(isVisible, hasNotification)
        mViewCommands.afterApply(command)
    }

    /**
     * Replay gives a newly attached view the last layout type reported, not each one in turn.
     */
    inner class ChangeStateCommand(
        val type: EchatLayoutType,
    ) : ViewCommand<EchatWebViewView>("changeState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EchatWebViewView) {
            view.changeState(type)
        }
    }

    override fun changeState(type: EchatLayoutType) {
        val command = ChangeStateCommand(type)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.changeState(type)
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply, so a
     * theme change reaches the current views once and is not replayed to views that attach later.
     */
    inner class ChangeThemeCommand(
        val isLight: Boolean
    ) : ViewCommand<EchatWebViewView>("changeTheme", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EchatWebViewView) {
            view.changeTheme(isLight)
        }
    }

    override fun changeTheme(isLight: Boolean) {
        val command = ChangeThemeCommand(isLight)
        mViewCommands.beforeApply(command)
        // Skipping afterApply here leaves the theme command queued, so the first view to attach
        // still receives it once.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.changeTheme(isLight)
        mViewCommands.afterApply(command)
    }
}
