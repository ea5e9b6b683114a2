/*
 * Screen contract the presenter drives through viewState: loader, empty, error and data states,
 * selection title, search focus, chips and scrolling.
 */
package com.fenritro.base

import com.arellomobile.mvp.MvpView
import com.veltario.uikit.chips.ChipItem

interface SelectorView : MvpView {

    fun showLoader()

    fun showEmpty()

    fun showSpecificallyEmpty()

    fun showError(error: Throwable)

    fun setData(data: List<Any>)

    fun updateTitle(selectedCount: Int)

    fun requestSearchFocus()

    fun clearSearchFocus()

    fun showChips(chips: List<ChipItem>)

    fun scrollToTop()
}
