/*
 * Supplies Moxy with a new SettingsView$$State to serve as the view state of SettingsPresenter.
 */
package com.veltario.client.features.menu.settings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

  override
  fun getViewState(): MvpViewState<out MvpView> {
    return `SettingsView$$State`()
  }

}
