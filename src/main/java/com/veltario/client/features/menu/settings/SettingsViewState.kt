/*
 * Stands between SettingsPresenter and its views: each call is wrapped in a command, recorded in
 * the command queue, and then applied to every attached view. With no views attached, the command
 * is only recorded, so a fragment that attaches later gets it replayed.
 */
package com.veltario.client.features.menu.settings

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.stuffs.locale.Language

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

  /**
   * AddToEndSingleStrategy keeps only the latest command of this kind in the queue, so a
   * reattached view sees just the current theme name rather than every earlier one.
   */
  inner class UpdateThemeDesignSubtitleCommand(val themeNameRes: Int) : ViewCommand<SettingsView>("updateThemeDesignSubtitle", AddToEndSingleStrategy::class.java) {

    override
    fun apply(view: SettingsView) {
      view.updateThemeDesignSubtitle(themeNameRes)
    }

  }

  override
  fun updateThemeDesignSubtitle(themeNameRes: Int) {
    val command = UpdateThemeDesignSubtitleCommand(themeNameRes)
    mViewCommands.beforeApply(command)
    val views: Set<SettingsView>? = mViews
    if (views == null || views.isEmpty()) return

    views.forEach {
      it.updateThemeDesignSubtitle(themeNameRes)
    }

    mViewCommands.afterApply(command)
  }

  inner class UpdateLanguageSubtitleCommand(val language: Language) : ViewCommand<SettingsView>("updateLanguageSubtitle", AddToEndSingleStrategy::class.java) {

    override
    fun apply(view: SettingsView) {
      view.updateLanguageSubtitle(language)
    }

  }

  override
  fun updateLanguageSubtitle(language: Language) {
    val command = UpdateLanguageSubtitleCommand(language)
    mViewCommands.beforeApply(command)
    val views: Set<SettingsView>? = mViews
    if (views == null || views.isEmpty()) return

    views.forEach {
      it.updateLanguageSubtitle(language)
    }

    mViewCommands.afterApply(command)
  }

}
