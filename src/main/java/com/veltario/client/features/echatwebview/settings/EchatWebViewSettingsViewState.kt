/*
 * Sits between the presenter and the fragment: each setSettings call is queued as a command,
 * passed to every attached view, then marked as applied. Queued commands are replayed to views
 * that attach later.
 */
package com.veltario.client.features.echatwebview.settings

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.client.features.echatwebview.Settings

class `EchatWebViewSettingsView$$State` : MvpViewState<EchatWebViewSettingsView>(), EchatWebViewSettingsView {
    override fun setSettings(settings: Settings) {
        val command = SetSettingsCommand(settings)
        mViewCommands.beforeApply(command)
        // beforeApply has already queued the command, so with no views attached it waits for
        // replay and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSettings(settings)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetSettingsCommand(val settings: Settings) :
        ViewCommand<EchatWebViewSettingsView>("setSettings", AddToEndSingleStrategy::class.java) {
        /**
         * Used when replaying, and sends the Settings stored with the command.
         */
        override fun apply(mvpView: EchatWebViewSettingsView) {
            mvpView.setSettings(this.settings)
        }
    }
}
