/*
 * Gives the MVP library a new LastUpdateInfoView$$State to hold view commands for each
 * LastUpdateInfoPresenter.
 */
package com.veltario.client.features.lastupdateinfo

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LastUpdateInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `LastUpdateInfoView$$State`()
  }
}
