/*
 * Hands out a new ConstructionProgressView$$State each time a view state is requested for the
 * presenter.
 */
package com.veltario.client.features.newcomplex.constructionprogress

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ConstructionProgressPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    public override fun getViewState(): MvpViewState<out MvpView> = `ConstructionProgressView$$State`()
}
