/*
 * Defines the commands the chats screen accepts: list data, banner, placeholder, loader, error and
 * menu flags. Every method uses AddToEndSingleStrategy, so a view state keeps only the latest call
 * of each method and replays it to a view that attaches later.
 */
package com.veltario.client.features.chats

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.placeholder.PlaceholderUi

interface ChatsView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(data: List<Any>, withLoader: Boolean = false)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setApplicationBanner(data: ApplicationBannerItemData)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillPlaceholderUi(ui: PlaceholderUi)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(error: Throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setChatMenu(allowCreateChat: Boolean, allowSearchMenu: Boolean)

}
