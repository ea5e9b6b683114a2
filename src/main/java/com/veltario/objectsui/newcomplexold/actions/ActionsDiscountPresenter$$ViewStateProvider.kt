package com.veltario.objectsui.newcomplexold.actions

import com.veltario.objectsui.newcomplex.actions.ActionsDiscountView
import com.veltario.objectsui.newcomplex.actions.`ActionsDiscountView$$State`
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountAdapter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Gives each presenter a new ActionsDiscountView command queue, which records view calls and
 * replays them to views that attach later.
 */
class `ActionsDiscountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ActionsDiscountView$$State`()
}
