/*
 * Supplies the view state for AdvertUploadedPhotosPresenter, returning a new
 * AdvertUploadedPhotosView$$State on each getViewState call.
 */
package com.veltario.client.features.advert.photos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `AdvertUploadedPhotosPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AdvertUploadedPhotosView$$State`()
    }
}
