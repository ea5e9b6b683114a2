/*
 * Gives Moxy a new SpecialistDetailView$$State each time one is requested, and the presenter's
 * viewState commands go through that object.
 */
package com.veltario.client.features.specialistslist.detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SpecialistDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SpecialistDetailView$$State`()
}
