package com.veltario.client.features.tickets.internal.shows

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.specialist.SpecialistPreviewUi

@StateStrategyType(AddToEndSingleStrategy::class)
interface ShowsView : MvpView {

    fun showData(data: List<SpecialistPreviewUi>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun callSpecialist(phone: String)

    fun showLoader()

    fun showError(error: Throwable)

    fun showFilter()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSheet(selected: String)
}
