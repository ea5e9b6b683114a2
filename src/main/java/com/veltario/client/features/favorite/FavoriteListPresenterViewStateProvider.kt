/*
 * Supplies the Moxy view state for FavoriteListPresenter, creating a new FavoriteListView$$State
 * on every request.
 */
package com.veltario.client.features.favorite

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `FavoriteListPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `FavoriteListView$$State`()
  }
}
