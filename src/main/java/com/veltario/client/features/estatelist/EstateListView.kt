/*
 * Declares the screen contract a presenter drives for the estate list: list data, empty, refresh
 * and paging progress and errors, banners, subtitle, menu, sort and filter pickers, alerts and a
 * call action. The Moxy view state in the same package implements every method, recording each
 * call as a command so a view that attaches later can be brought up to date.
 */
package com.veltario.client.features.estatelist

import com.arellomobile.mvp.MvpView
import com.core.models.data.objectssearch.SearchSubtitle
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.veltario.client.data.banner.EstateListBannerType
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.lottie.LottieAnim
import com.veltario.uikit.topbar.TopBarMenu

/**
 * Each method added here needs a matching override and command class in the view state. Without
 * one, the state class no longer compiles, and a call would not be replayed to views.
 */
interface EstateListView : MvpView {

    companion object {
        // Shared tag so that showing and hiding the list banner replace each other
        const val LIST_BANNER_TAG = "LIST_BANNER_TAG"
    }

    fun showSortOptionsDialog(
        selected: SearchSortingOptions,
        options: List<SearchSortingOptions>
    )

    fun showData(data: List<Any>)

    fun showEmptyProgress(state: LottieAnim)

    fun showEmptyProgressUsual()

    fun showEmptyView(isCottageVillage: Boolean)

    fun showEmptyError(error : Throwable)

    fun showRefreshProgress()

    fun hideRefreshProgress()

    fun showPageLoadingProgress()

    fun hidePageLoadingProgress()

    fun showRefreshError(error: Throwable)

    fun showPageLoadingError(error: Throwable)

    fun hidePageLoadingError()

    /**
     * The banner is nullable, and the state stores a null as it is, so an attaching view receives
     * null rather than an earlier banner.
     */
    fun setApplicationBanner(banner: ApplicationBannerItemData?)

    fun changeCountFilledFields(countFilledField: Int)

    fun showSuccessOrderCall()

    fun showBanner(state: EstateListBannerType)

    fun hideListBanner()

    fun updateSubtitle(searchSubtitle: SearchSubtitle)

    fun setMenu(menu: TopBarMenu)

    fun showFilterOptions(selected: FilterOption, options: List<EstateListOptionItem>)

    fun fillAlert(ui: AlertUi)

    /**
     * estateId defaults to null, so callers may pass only the phone number. The view-state
     * override inherits this default, because Kotlin overrides cannot redeclare it.
     */
    fun callToSpecialist(phoneNumber: String, estateId: Long? = null)
}
