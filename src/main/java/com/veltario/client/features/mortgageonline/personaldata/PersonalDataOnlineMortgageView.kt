/*
 * Lists the commands the presenter can send to the fragment. Under the class-level
 * AddToEndSingleStrategy, the view state keeps only the latest call of each method and replays it
 * to a view when it attaches.
 */
package com.veltario.client.features.mortgageonline.personaldata

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

@StateStrategyType(AddToEndSingleStrategy::class)
interface PersonalDataOnlineMortgageView : MvpView {

    fun update(list: List<ScreenElement>)

    fun updateWithoutBind(list: List<ScreenElement>)

    fun showCatalogDialogSelector(key: ScreenElementKey, title: Int, values: List<MortgageOnlineCatalogFieldUi>, selected: MortgageOnlineCatalogFieldUi)

    fun clearFocus()

    fun hideKeyboard()
}
