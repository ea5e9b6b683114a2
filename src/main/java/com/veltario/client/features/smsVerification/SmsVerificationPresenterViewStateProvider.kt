/*
 * Supplies a DefaultViewState, as SmsVerificationPresenter issues no view commands of its own.
 */
package com.veltario.client.features.smsVerification

import com.arellomobile.mvp.DefaultViewState
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SmsVerificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> {
        return DefaultViewState()
    }
}
