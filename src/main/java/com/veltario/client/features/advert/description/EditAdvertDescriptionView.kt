/*
 * Declares the single view command, and AddToEndSingleStrategy keeps only the latest
 * setDescriptionText call so a reattached view receives just the most recent text.
 */
package com.veltario.client.features.advert.description

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface EditAdvertDescriptionView: MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class) fun setDescriptionText(text: String?)
}
