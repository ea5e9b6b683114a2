/*
 * Declares what a presenter can ask the specialists list screen to do. Each method carries a Moxy
 * strategy that decides whether the call is stored and replayed to a view that attaches later. The
 * view state class in the same package implements these calls and does that storing.
 */
package com.veltario.client.features.specialistslist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag
import com.veltario.uikit.banner.ApplicationBannerItemData

interface SpecialistsListView: MvpView {

    /**
     * Under AddToEndSingleStrategy only the newest call of each command class stays in history, so
     * a reattached view gets just the last filter option, not every change.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFilterOption(filterOption: SpecialistsFilterOption)

    // Контроллер стабов
    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "SWITCHER")
    fun showErrorStub(error: Throwable)

    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "SWITCHER")
    fun showAllSpecialistsStub()

    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "SWITCHER")
    fun showMySpecialistStub()

    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "SWITCHER")
    fun showAuthStub()

    /**
     * setData carries the same "SWITCHER" tag and strategy class as the four stub methods, so the
     * list is handled as one more member of that group.
     */
    @StateStrategyType(value = AddToEndSingleStrategyByTag::class, tag = "SWITCHER")
    fun setData(specialists: List<SpecialistPreviewUi>)

    // Подгрузка/обновление страницы
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPageLoadingProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePageLoadingProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPageLoadingError(error: Throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePageLoadingError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoader()

    /**
     * OneExecutionStateStrategy drops the command once a view has run it, so a reattached screen
     * does not start the call again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun tryToCall(phone: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptySearchResult()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setApplicationBanner(bannerItemData: ApplicationBannerItemData)
}
