/*
 * Moxy view contract that a city selector screen implements, so a presenter can drive its list,
 * loading, empty, error and alert states, scrolling, search focus and location lookup.
 */
package com.veltario.client.features.cityselector.common

import com.arellomobile.mvp.MvpView
import com.core.stuffs.android.list.IdentifiedItem

interface CitySelectorView : MvpView {
	fun setData(data: List<IdentifiedItem<Any>>)
	fun showEmpty()
	fun showError(error: Throwable)
	fun tryDetermineLocation()
	fun scrollToTop()
	fun showLoader()
	fun hideLoader()
	fun clearSearchFocus()

	fun showAlert(error: Throwable, listener: () -> Unit)
	fun hideAlert()
}
