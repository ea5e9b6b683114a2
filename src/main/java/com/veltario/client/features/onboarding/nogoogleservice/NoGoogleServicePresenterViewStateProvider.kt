/*
 * Hands Moxy a new NoGoogleServiceView state object on each call; Moxy uses that state to record
 * view commands and replay them to attaching views.
 */
package com.veltario.client.features.onboarding.nogoogleservice

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `NoGoogleServicePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NoGoogleServiceView$$State`()
    }
}
