/*
 * Hands the MVP library a fresh view state object for ElectronicRegistrationPresenter, which the
 * presenter uses as its viewState.
 */
package com.veltario.client.features.electonicregistration

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ElectronicRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ElectronicRegistrationView$$State`()

}
