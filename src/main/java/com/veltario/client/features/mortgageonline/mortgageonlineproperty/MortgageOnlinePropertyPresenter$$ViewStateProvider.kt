/*
 * Hands Moxy a new MortgageOnlinePropertyView$$State on each call, which then queues and forwards
 * commands to this presenter's views.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MortgageOnlinePropertyPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MortgageOnlinePropertyView$$State`()
    }

}
