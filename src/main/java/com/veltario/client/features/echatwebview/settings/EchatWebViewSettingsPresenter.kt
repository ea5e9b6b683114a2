/*
 * Holds an editable copy of the web view settings, which it takes from the holder when it is
 * built. Each emission from the holder replaces the draft and refreshes the view, and each control
 * change swaps in an immutable copy. Apply publishes the draft and closes, while Back closes and
 * drops the edits.
 */
package com.veltario.client.features.echatwebview.settings

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.features.echatwebview.EchatWebViewSettingsHolder
import com.veltario.client.features.echatwebview.Settings
import com.veltario.client.smartnavigation.android.dialog.DialogRouter

class EchatWebViewSettingsPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val echatWebViewSettingsHolder: EchatWebViewSettingsHolder
) : RxMvpPresenter<EchatWebViewSettingsView>() {

    /**
     * Uninitialised until the holder's first emission, so any change call before then throws.
     */
    private lateinit var settings: Settings

    init {
        // Each emission overwrites the draft, so unapplied edits are lost if the holder emits
        // again.
        echatWebViewSettingsHolder.observe().bindSubscriptionAsync {
            settings = it
            viewState.setSettings(it)
        }
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun changeChromeInspect(newChecked: Boolean) {
        settings = settings.copy(isChromeInspectAllowed = newChecked)
    }

    fun changeProtocol(newChecked: Boolean) {
        settings = settings.copy(useSafeProtocol = newChecked)
    }

    fun changeHost(host: String) {
        settings = settings.copy(host = host)
    }

    fun changeScriptHost(scriptHost: String) {
        settings = settings.copy(scriptHost = scriptHost)
    }

    fun changePort(port: String) {
        settings = settings.copy(port = port)
    }

    fun onApplyClick() {
        // Publishes before exiting so the holder has the new settings by the time the dialog is
        // gone.
        echatWebViewSettingsHolder.accept(settings)
        dialogRouter.exit()
    }
}
