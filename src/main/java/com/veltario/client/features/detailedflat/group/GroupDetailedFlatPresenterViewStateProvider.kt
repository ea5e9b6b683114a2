/*
 * Hands Moxy a new GroupDetailedFlatView$$State each time a view state is requested for this
 * presenter.
 */
package com.veltario.client.features.detailedflat.group

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GroupDetailedFlatPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `GroupDetailedFlatView$$State`()
  }
}
