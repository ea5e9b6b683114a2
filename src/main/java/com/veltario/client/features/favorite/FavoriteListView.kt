/*
 * Defines the screen contract a presenter drives for the favorites list: full data, the
 * empty-state stub, progress and error, page-loading and refresh indicators, map button
 * visibility, banners, scrolling, the filter dialog and the subtitle. A presenter's calls go
 * through FavoriteListView$$State, which queues each one and forwards it to the attached views.
 */
package com.veltario.client.features.favorite

import com.arellomobile.mvp.MvpView
import com.core.models.data.objectssearch.SimpleSubtitle
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.models.mnemonics.filterOptions.favorite.FavoriteOptionItem
import com.veltario.uikit.banner.ApplicationBanner

interface FavoriteListView : MvpView {

    fun showData(data: List<FavoritePreview>)

    fun showEmptyStub()

    fun showEmptyProgress()

    fun showEmptyError(error: Throwable)

    fun callToSpecialist(phoneNumber: String, estateId: Long?)

    fun showPageLoadingProgress()

    fun hidePageLoadingProgress()

    fun showPageLoadingError(error: Throwable)

    fun hidePageLoadingError()

    fun showRefreshProgress()

    fun hideRefreshProgress()

    fun changeOnMapButtonVisible(isVisible: Boolean)

    fun setBonusBanner()

    fun setBanner(banner: ApplicationBanner)

    fun scrollToTop()

    fun showFilterOptionsDialog(selected: FavoriteFilterOption, options: List<FavoriteOptionItem>)

    fun updateSubtitle(subtitleWithCount: SimpleSubtitle)

}
