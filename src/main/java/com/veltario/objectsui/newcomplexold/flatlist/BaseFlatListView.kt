/*
 * Defines the commands a presenter sends to a flat-list screen through Moxy's MvpView. They cover
 * progress and error states for the whole list and for single pages, delivery of flat previews and
 * the search subtitle, feedback on selected flats and room selectors, scrolling, and the sheets
 * and dialogs for selected flats and sort options.
 */
package com.veltario.objectsui.newcomplexold.flatlist

import com.arellomobile.mvp.MvpView
import com.core.models.data.filter.RoomsCount
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.models.data.objectssearch.SearchSubtitle
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.filter.business.NewHouseSortingOptions

interface BaseFlatListView : MvpView {
    fun showPageProgress()
    fun hidePageProgress()
    fun showPageLoadingError(e: Throwable)
    fun showNotification(signed: Boolean)
    fun showError(e: Throwable)
    fun showErrorEmpty()
    fun showFlats(flats: MutableList<FlatsPreviewUi>)
    fun showProgress()
    fun hidePageLoadingError()
    fun updateSubtitle(searchSubtitle: SearchSubtitle)
    fun setSelectedFlats(enabled: Boolean, text: String)
    fun scrollToTop()
    fun showSelectedFlatsBottomSheet(items: List<SheetSelectorParamsItem>)
    fun changeSelectorColor(rooms: RoomsCount, selected: Boolean)
    fun showSortOptionsDialog(selected: NewHouseSortingOptions, options: List<NewHouseSortingOptions>)
}
