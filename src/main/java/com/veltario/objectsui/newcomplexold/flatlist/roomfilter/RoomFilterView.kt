/*
 * Screen contract that the room filter presenter drives: element lists, focus, the repairs dialog
 * and button visibility.
 */
package com.veltario.objectsui.newcomplexold.flatlist.roomfilter

import com.arellomobile.mvp.MvpView
import com.core.models.mnemonics.estate.Repairs
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement

interface RoomFilterView : MvpView {

	fun setData(elements: List<ScreenElement>)

	/**
	 * The presenter calls this only when resetting the filter.
	 */
	fun setDataWithBind(items: List<ScreenElement>)

	fun clearFocus()

	fun showRepairsDialogSelector(repairs: List<Repairs>)

	fun changeButtonVisibility(visible: Boolean)
}
