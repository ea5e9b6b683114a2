/*
 * Declares what a contacts presenter can tell its screen to do: set a banner, show offices,
 * progress or errors, open a URL, and place, fit or hide map markers.
 */
package com.veltario.client.features.contacts

import com.arellomobile.mvp.MvpView
import com.core.models.data.office.Office
import com.veltario.uikit.banner.ApplicationBanner
import com.quararo.map.view.YandexMapPoint

interface ContactsView : MvpView {
    fun setBanner(banner: ApplicationBanner)
    fun showData(offices: List<Office>)
    fun showError(error: Throwable)
    fun showEmptyError()
    fun showProgress()
    fun openUrl(url: String)
    fun fitBounds(officesCount: Int)
    fun showOfficesOnMap(markers: List<YandexMapPoint>)
    fun hideMap()
    fun showDataContainer()
}
