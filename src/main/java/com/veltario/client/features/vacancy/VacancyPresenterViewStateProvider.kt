/*
 * Supplies Moxy with a new VacancyView$$State whenever VacancyPresenter needs a view state to
 * route its view commands through.
 */
package com.veltario.client.features.vacancy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VacancyPresenter$$ViewStateProvider` : ViewStateProvider()  {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `VacancyView$$State`()
    }
}
