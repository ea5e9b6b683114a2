/*
 * Supplies Moxy with the view state for AuthorizationPresenter; every getViewState call returns a
 * new AuthorizationView$$State.
 */
package com.veltario.client.features.authorization

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Class provides view state
 */
open class `AuthorizationPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `AuthorizationView$$State`()
  }
}
