/*
 * Supplies the presenter's view state: a new GenplanView$$State on each call, so commands are
 * queued per presenter.
 */
package com.veltario.objectsui.newcomplex.genplan

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GenplanPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `GenplanView$$State`()
}
