/*
 * Supplies the Moxy view state used by the flat list presenter, reusing the base flat list view's
 * generated state class.
 */
package com.veltario.client.features.newcomplex.flatlist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.veltario.objectsui.newcomplexold.flatlist.`BaseFlatListView$$State`

class `FlatListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseFlatListView$$State`()
    }
}
