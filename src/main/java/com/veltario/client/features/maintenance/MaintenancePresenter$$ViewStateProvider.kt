/*
 * Gives the MVP library a new MaintenanceView$$State to record view commands for each
 * MaintenancePresenter.
 */
package com.veltario.client.features.maintenance

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MaintenancePresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `MaintenanceView$$State`()
  }
}
