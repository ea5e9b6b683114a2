/*
 * Declares the commands a terms-of-use screen accepts: the loader, error and link data are screen
 * state that a recreated view receives again, while opening a link is a one-off action that is not
 * replayed.
 */
package com.veltario.client.features.termsofuse

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.features.rules.RulesLinksUi

interface TermsOfUseView: MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(error: Throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showData(links: RulesLinksUi)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openByLink(link: String)
}
