/*
 * Supplies Moxy with a new BonusCategoriesView$$State each time a view state is needed for the
 * categories presenter.
 */
package com.veltario.client.features.bonus.categories

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

@Suppress("ClassName")
class `BonusCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusCategoriesView$$State`()
    }

}
