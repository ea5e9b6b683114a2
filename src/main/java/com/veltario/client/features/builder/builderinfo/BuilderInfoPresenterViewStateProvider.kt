/*
 * Gives Moxy a new view state for this presenter, which records view commands and replays them to
 * attached views.
 */
package com.veltario.client.features.builder.builderinfo

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `BuilderInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `BuilderInfoView$$State`()
  }
}
