/*
 * Lets the user choose a light, dark or automatic theme and applies it only on confirmation. Click
 * handlers only push a mode into a relay that starts from the stored mode, and that relay drives
 * the view's checked button. tryChangeTheme then compares the pending mode with the stored one,
 * persists it, reports analytics, switches the AppCompat night mode, broadcasts a result and
 * closes the dialog.
 */
package com.veltario.client.features.menu.settings.themedesign

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.theme.ThemeAnalyticEvent
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.data.theme.VeltarioThemeMode
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.uikit.BrilliantWebView
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.jakewharton.rxrelay2.BehaviorRelay

class ThemeDesignPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val veltarioThemeInteractor: VeltarioThemeInteractor,
    private val analyticClientProfileInteractor: AnalyticClientProfileInteractor,
    private val context: Context
) : RxMvpPresenter<ThemeDesignView>(){

    /**
     * Pending selection. Because the relay is created with a default, value is never null, so the
     * !! reads below do not throw.
     */
    private val theme = BehaviorRelay.createDefault<VeltarioThemeMode>(veltarioThemeInteractor.themeMode)

    init {
        // Each accepted mode, including the initial one, reaches the view, so the checked button
        // follows the pending selection.
        bindSubscriptionAsync(theme.hide(), { viewState.setButtonCheck(it) })
    }


    fun onBackClick() {
        dialogRouter.exit()
    }

    fun onLightThemeClick()
    {
        theme.accept(VeltarioThemeMode.LIGHT)
    }

    fun onDarkThemeClick()
    {
        theme.accept(VeltarioThemeMode.DARK)
    }

    fun onAutoThemeClick()
    {
        theme.accept(VeltarioThemeMode.AUTO)
    }

    fun tryChangeTheme(){

        // Confirming the already stored mode closes the dialog with no other effects.
        if (theme.value == veltarioThemeInteractor.themeMode){
            dialogRouter.exit()
            return
        }

        veltarioThemeInteractor.themeMode = theme.value!!

        BrilliantWebView.fixWebView(context.applicationContext)

        // The when is an expression without else, so every VeltarioThemeMode value is covered. The
        // message flag is computed after the new mode has been stored. For example, DARK gives
        // MODE_NIGHT_YES and THEME_CHANGED_DARK.
        val (mode, event) = when (theme.value!!) {
            VeltarioThemeMode.LIGHT -> {
                veltarioThemeInteractor.shouldShowThemeChangedMessage = veltarioThemeInteractor.isThemeDark()
                AppCompatDelegate.MODE_NIGHT_NO to ThemeAnalyticEvent.THEME_CHANGED_LIGHT
            }
            VeltarioThemeMode.DARK -> {
                veltarioThemeInteractor.shouldShowThemeChangedMessage = veltarioThemeInteractor.isThemeLight()
                AppCompatDelegate.MODE_NIGHT_YES to ThemeAnalyticEvent.THEME_CHANGED_DARK
            }
            VeltarioThemeMode.AUTO -> {
                veltarioThemeInteractor.shouldShowThemeChangedMessage = veltarioThemeInteractor.isAppNightModeDiffersFromSystem()
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to ThemeAnalyticEvent.THEME_CHANGED_AUTO
            }
        }

        // Subscribed with no callbacks, so the method continues without waiting for the report.
        analyticClientProfileInteractor.reportProfile {
            setUserTheme(theme.value!!.key)
        }.subscribe()

        AnalyticsInteractor.sendEvent(event)

        // Runs after persisting and reporting, so those calls are made before the night mode
        // changes.
        AppCompatDelegate.setDefaultNightMode(mode)

        // Result code telling listeners that the theme has changed
        ResultBroadcasters.sendResult(9003, Any())

        dialogRouter.exit()
    }
}
