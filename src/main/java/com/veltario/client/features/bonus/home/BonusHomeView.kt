/*
 * Defines the bonus home screen's view contract, through which a presenter switches between
 * progress, content and error-stub states and pushes the company list, counts, favorites count,
 * banners and the take-discount prompt.
 */
package com.veltario.client.features.bonus.home

import com.arellomobile.mvp.MvpView
import com.veltario.client.data.bonus.BonusCompaniesCounts
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.lottie.LottieAnim

interface BonusHomeView : MvpView {
    fun showBonusCompanies(companies: List<BonusCompanyPreviewUi>)
    fun showProgress(anim: LottieAnim)
    fun showContent()
    fun showStub(e: Throwable)
    fun updateCounts(counts: BonusCompaniesCounts)
    fun setFavoriteCount(count: Int)
    fun setBonusBanner(text: String)
    fun showTakeDiscount()
    fun setApplicationBanner(banner: ApplicationBanner)
}
