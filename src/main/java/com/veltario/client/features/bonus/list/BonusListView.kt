/*
 * Declares the commands the bonus list screen accepts: progress, error and empty stubs, an
 * application banner, and the company lists or a single company. The strategy annotations decide
 * how each call is kept in the view state and replayed to a view that attaches later.
 */
package com.veltario.client.features.bonus.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.features.bonus.entities.BonusCompanySearchPreviewUi
import com.veltario.uikit.banner.ApplicationBannerItemData

@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusListView : MvpView {
    /**
     * These three have no annotation of their own, so they use the interface-level
     * AddToEndSingleStrategy. A new call drops only the earlier queued call of the same method.
     */
    fun showProgress()
    fun showErrorStub(error: Throwable)
    fun showEmptyStub()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setApplicationBanner(banner: ApplicationBannerItemData)
    /**
     * This and the next two methods share the tag SHOW_COMPANIES_TAG under
     * AddToEndSingleStrategyByTag, so the view state records them under one tag instead of one per
     * method.
     */
    @StateStrategyType(AddToEndSingleStrategyByTag::class, tag = "SHOW_COMPANIES_TAG")
    fun showBonusCompanies(companies: List<BonusCompanyPreviewUi>)
    @StateStrategyType(AddToEndSingleStrategyByTag::class, tag = "SHOW_COMPANIES_TAG")
    fun showBonusCompaniesNames(companiesNames: List<BonusCompanySearchPreviewUi>)
    @StateStrategyType(AddToEndSingleStrategyByTag::class, tag = "SHOW_COMPANIES_TAG")
    fun setCompany(company: BonusCompanyPreviewUi)
}
