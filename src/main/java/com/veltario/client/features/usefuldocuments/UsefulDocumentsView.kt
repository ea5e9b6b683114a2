/*
 * Contract for the useful-documents screen. AddToEndSingleStrategy keeps only the latest
 * setCategories call for replay to a view that reattaches.
 */
package com.veltario.client.features.usefuldocuments

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface UsefulDocumentsView : MvpView {
    fun setCategories(categories: List<String>)
}
