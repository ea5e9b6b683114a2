/*
 * Drives the settings screen: it fills both subtitles when created, opens the language or theme
 * dialog on a tap, and refreshes the matching subtitle when that dialog reports a result. Each tap
 * sends an analytics event, registers a result listener under a fixed code, and only then forwards
 * to the dialog, so the listener is in place before the dialog can answer. Back taps exit through
 * the fragment router.
 */
package com.veltario.client.features.menu.settings

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.common.CommonAnalyticEvent
import com.veltario.client.buisness.analytics.settings.SettingsAnalyticEvents
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.navigation.LanguageScreen
import com.veltario.client.navigation.ThemeDesignScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.localization.LanguageInteractor

class SettingsPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val languageInteractor: LanguageInteractor,
    private val veltarioThemeInteractor: VeltarioThemeInteractor,
) : RxMvpPresenter<SettingsView>() {

    /**
     * These run before any view is attached; the view state records the commands and replays them
     * once the fragment attaches.
     */
    init {
        updateLanguageSubtitle()
        updateThemeDesignSubtitle()
    }


    /**
     * Drops listeners left by taps whose dialogs never answered, so they do not outlive the
     * presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(LANGUAGE_SCREEN_RESULT_CODE)
        ResultBroadcasters.removeResultListener(THEME_DESIGN_SCREEN_RESULT_CODE)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onLanguageClick() {
        AnalyticsInteractor.sendEvent(SettingsAnalyticEvents.SETTINGS_LANGUAGE_OPEN)
        // The listener unregisters its code after refreshing, so the next tap registers afresh
        // under the same code.
        ResultBroadcasters.addResultListener(LANGUAGE_SCREEN_RESULT_CODE) {
            updateLanguageSubtitle()
            ResultBroadcasters.removeResultListener(LANGUAGE_SCREEN_RESULT_CODE)
        }
        dialogRouter.forward(LanguageScreen)
    }

    fun onDesignThemeClick() {
        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.MORE_COLOR_THEME)
        ResultBroadcasters.addResultListener(THEME_DESIGN_SCREEN_RESULT_CODE) {
            updateThemeDesignSubtitle()
            ResultBroadcasters.removeResultListener(THEME_DESIGN_SCREEN_RESULT_CODE)
        }
        dialogRouter.forward(ThemeDesignScreen)
    }

    private fun updateThemeDesignSubtitle() {
        viewState.updateThemeDesignSubtitle(veltarioThemeInteractor.themeMode.shortNameRes)
    }

    private fun updateLanguageSubtitle() {
        viewState.updateLanguageSubtitle(languageInteractor.language)
    }

    /**
     * Keys for the result listeners; the two must differ so each dialog's result refreshes only
     * its own subtitle.
     */
    companion object {
        private const val LANGUAGE_SCREEN_RESULT_CODE = 9001
        private const val THEME_DESIGN_SCREEN_RESULT_CODE = 9003
    }
}
