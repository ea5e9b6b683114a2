/*
 * Moxy calls getViewState for a fresh BottomTabsView$$State, which holds the presenter's commands
 * for the attached view.
 */
package com.veltario.client.features.bottomtabs

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BottomTabsPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `BottomTabsView$$State`()
  }
}
