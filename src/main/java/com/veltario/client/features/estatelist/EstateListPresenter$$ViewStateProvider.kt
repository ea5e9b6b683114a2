/*
 * Each call builds a fresh EstateListView$$State, the view state Moxy uses to replay commands to
 * the list view.
 */
package com.veltario.client.features.estatelist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EstateListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EstateListView$$State`()
}
