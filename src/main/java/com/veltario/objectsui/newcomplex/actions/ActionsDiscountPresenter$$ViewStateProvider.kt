/*
 * Supplies ActionsDiscountPresenter with a new ActionsDiscountView state each time Moxy asks for
 * one.
 */
package com.veltario.objectsui.newcomplex.actions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ActionsDiscountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ActionsDiscountView$$State`()
}
