/*
 * Declares the only command the presenter sends, and AddToEndSingleStrategy keeps just the latest
 * setSettings for replay.
 */
package com.veltario.client.features.echatwebview.settings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.features.echatwebview.Settings

interface EchatWebViewSettingsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSettings(settings: Settings)
}
