/*
 * Gives Moxy the view state for BonusPartnerFeedbackPresenter, creating a new
 * BonusPartnerFeedbackView$$State on every call, which records and replays view commands.
 */
package com.veltario.client.features.bonus.partnerform

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BonusPartnerFeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BonusPartnerFeedbackView$$State`()
}
