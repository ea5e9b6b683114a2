/*
 * Moxy view state that sits between the presenter and its attached views. Each method wraps its
 * call in a command, lets the command queue record it according to the command's strategy,
 * forwards it to every attached view, and then tells the queue it was applied. When no view is
 * attached, the method returns before forwarding and before afterApply. The command then waits in
 * the queue and is replayed to the next view that attaches.
 */
package com.veltario.client.features.clientwebview

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SiteWebViewView$$State` : MvpViewState<SiteWebViewView>(), SiteWebViewView {

    override fun loadUrl(url: String) {
        val command: LoadUrlCommand = LoadUrlCommand(url)
        // beforeApply has to run before the early return below, so that the command is kept for
        // replay even when no view is attached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.loadUrl(url)
        }
        // afterApply lets the strategy drop commands that must run only once; it is skipped when
        // no view received the call.
        mViewCommands.afterApply(command)
    }

    override fun openAppSettings() {
        val command: OpenAppSettingsCommand = OpenAppSettingsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.openAppSettings()
        }
        mViewCommands.afterApply(command)
    }

    override fun requestNotificationStatusFromDevice() {
        val command: RequestNotificationStatusFromDeviceCommand =
            RequestNotificationStatusFromDeviceCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.requestNotificationStatusFromDevice()
        }
        mViewCommands.afterApply(command)
    }

    override fun openPush(push: SiteWebViewNotificationQueue.Notification.Push) {
        val command: OpenPushCommand = OpenPushCommand(push)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.openPush(push)
        }
        mViewCommands.afterApply(command)
    }

    override fun insertAuthToken(token: String) {
        val command: InsertAuthTokenCommand = InsertAuthTokenCommand(token)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.insertAuthToken(token)
        }
        mViewCommands.afterApply(command)
    }

    override fun tryOpenUrl(url: String) {
        val command: TryOpenUrlCommand = TryOpenUrlCommand(url)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.tryOpenUrl(url)
        }
        mViewCommands.afterApply(command)
    }

    override fun changeOrientationMode(isEnabled: Boolean) {
        val command: ChangeOrientationModeCommand = ChangeOrientationModeCommand(isEnabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.changeOrientationMode(isEnabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun tryGoBackInWebView() {
        val command: TryGoBackInWebViewCommand = TryGoBackInWebViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.tryGoBackInWebView()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest load command. After loadUrl("a") and
     * loadUrl("b") with no view attached, a view that attaches later receives only "b".
     */
    inner class LoadUrlCommand internal constructor(url: String) :
        ViewCommand<SiteWebViewView>(
            "loadUrl",
            AddToEndSingleStrategy::class.java
        ) {

        val url: String

        init {
            this.url = url
        }

        override fun apply(view: SiteWebViewView) {
            view.loadUrl(url)
        }
    }

    /**
     * OneExecutionStateStrategy keeps the command only until a view has run it, so opening
     * settings is not repeated when the view is recreated.
     */
    inner class OpenAppSettingsCommand internal constructor() :
        ViewCommand<SiteWebViewView>(
            "openAppSettings",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: SiteWebViewView) {
            view.openAppSettings()
        }
    }

    inner class RequestNotificationStatusFromDeviceCommand internal constructor() :
        ViewCommand<SiteWebViewView>(
            "requestNotificationStatusFromDevice",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: SiteWebViewView) {
            view.requestNotificationStatusFromDevice()
        }
    }

    /**
     * Holds the push so that it can be delivered once to a view that attaches later.
     */
    inner class OpenPushCommand internal constructor(push: SiteWebViewNotificationQueue.Notification.Push) :
        ViewCommand<SiteWebViewView>(
            "openPush",
            OneExecutionStateStrategy::class.java
        ) {

        val push: SiteWebViewNotificationQueue.Notification.Push
        init {
            this.push = push
        }

        override fun apply(view: SiteWebViewView) {
            view.openPush(push)
        }
    }

    /**
     * The token travels inside this command, so it stays queued while no view is attached and is
     * delivered once.
     */
    inner class InsertAuthTokenCommand internal constructor(token: String) :
        ViewCommand<SiteWebViewView>(
            "insertAuthToken",
            OneExecutionStateStrategy::class.java
        ) {

        val token: String

        init {
            this.token = token
        }

        override fun apply(view: SiteWebViewView) {
            view.insertAuthToken(token)
        }
    }

    /**
     * Opening an outside URL is also one-shot, so a recreated view does not open it again.
     */
    inner class TryOpenUrlCommand internal constructor(url: String) :
        ViewCommand<SiteWebViewView>(
            "tryOpenUrl",
            OneExecutionStateStrategy::class.java
        ) {

        val url: String

        init {
            this.url = url
        }

        override fun apply(view: SiteWebViewView) {
            view.tryOpenUrl(url)
        }
    }

    /**
     * Orientation changes also run only once, so a view attached after the command has run does
     * not receive the mode again.
     */
    inner class ChangeOrientationModeCommand internal constructor(isEnabled: Boolean) :
        ViewCommand<SiteWebViewView>(
            "changeOrientationMode",
            OneExecutionStateStrategy::class.java
        ) {

        val isEnabled: Boolean


        init {
            this.isEnabled = isEnabled
        }

        override fun apply(view: SiteWebViewView) {
            view.changeOrientationMode(isEnabled)
        }
    }

    /**
     * Sent right after tryOpenUrl when the presenter takes over a link; both commands are
     * one-shot, so neither is replayed.
     */
    inner class TryGoBackInWebViewCommand internal constructor() :
        ViewCommand<SiteWebViewView>(
            "tryGoBackInWebView",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: SiteWebViewView) {
            view.tryGoBackInWebView()
        }
    }
}
