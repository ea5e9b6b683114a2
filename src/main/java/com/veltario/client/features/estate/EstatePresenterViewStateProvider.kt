/*
 * Gives Moxy a new EstateView$$State each time a view state is requested for EstatePresenter.
 */
package com.veltario.client.features.estate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EstatePresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `EstateView$$State`()
  }
}
