/*
 * Each getViewState call builds a new SearchSelectAreaFilterView$$State for the presenter to use.
 */
package com.veltario.selectarea

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SearchSelectAreaFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SearchSelectAreaFilterView$$State`()
}
