/*
 * A Moxy view state provider; each getViewState call returns a new NewComplexView$$State instance.
 */
package com.veltario.client.features.newcomplex

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `NewComplexPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `NewComplexView$$State`()
}
