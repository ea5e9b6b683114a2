/*
 * Supplies the presenter's view state: a new GenplanTrainingView$$State, which holds no commands
 * because the view declares none.
 */
package com.veltario.objectsui.newcomplex.genplan.training

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GenplanTrainingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `GenplanTrainingView$$State`()
}
