/*
 * Supplies Moxy with a new BaseConfirmCodeView$$State each time getViewState is called for this
 * presenter.
 */
package com.veltario.client.features.profile.confirmcode

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ConfirmCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseConfirmCodeView$$State`()
    }
}
