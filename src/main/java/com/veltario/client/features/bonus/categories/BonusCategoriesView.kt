/*
 * Declares what a presenter can show on the bonus categories screen: a loader, the category list
 * or an error. Each call is queued, and a later call with the same tag replaces the earlier one.
 */
package com.veltario.client.features.bonus.categories

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.data.bonus.BonusCategory

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BonusCategoriesView : MvpView {

    fun showLoader()

    fun updateCategories(categories: List<BonusCategory>)

    fun showError(error: Throwable)

}
