/*
 * Declares the screen calls a presenter makes on the flat detail view. Under Moxy's
 * AddToEndSingleStrategy each call replaces the last saved call of the same method and is replayed
 * when a view reattaches, while shareLink runs only once.
 */
package com.veltario.client.features.detailedflat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.newcomplex.NewComplex
import com.veltario.uikit.alert.AlertUi

@StateStrategyType(AddToEndSingleStrategy::class)
interface DetailedFlatView : MvpView {

    fun showFlat(flat: DetailedFlatsUi)

    fun showProgress()

    fun showLoadingError(error: Throwable)

    fun showFlatNewComplexBlock(complex: NewComplex)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareLink(link: String)

    fun setNotification(messagesCount: Int)

    fun showAnotherFlats(isVisible: Boolean)

    fun setActionsSection(sectionItemList: List<DetailedFlatSectionItem>)

    fun fillAlert(ui: AlertUi)
}
