/*
 * Declares the menu screen operations a presenter can drive, with AddToEndSingleStrategy as the
 * default so the latest call of each kind is restored when a view reattaches.
 */
package com.veltario.client.features.menu

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.banner.ApplicationBanner

@StateStrategyType(AddToEndSingleStrategy::class)
interface MenuView : MvpView {

    fun showCity(city: String)
    fun changeBonusItemVisibility(isShowBonusBtn: Boolean)
    fun showUnreadedMessagesCount(unreadedMessagesCount: Int)
    fun setEstimateRowVisibility(visibility: Boolean)
    fun setBanner(applicationBanner: ApplicationBanner)
    fun setGiftFlatGone(gone: Boolean)
    /**
     * Overrides the interface default so the bottom sheet is delivered once and not reopened each
     * time a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBottomSheetDialog()
    fun changeMortgageOnlineVisibility(isVisible: Boolean)
    fun changeItemsVisibility(goneCounterTransactions: Boolean, showElectronicRegistration: Boolean, showTaxDeduction: Boolean)
    fun changeSpecialistsAndDocumentsList(specialistsVisibility: Boolean, servicesCostVisibility: Boolean, usefulDocumentsVisibility: Boolean, termsOfUseVisibility: Boolean)
}
