/*
 * Lists the states the presenter can push: first-load progress, empty and error, the flat list,
 * and per-page progress and error.
 */
package com.veltario.client.features.detailedflat.anotherFlats

import com.arellomobile.mvp.MvpView
import com.core.models.data.flat.list.FlatsPreviewUi

interface AnotherFlatsView: MvpView {
    fun showProgress()
    fun showErrorEmpty()
    fun showFlats(newComplexes: List<FlatsPreviewUi>)
    fun showError(error: Throwable)
    fun showPageProgress()
    fun hidePageProgress()
    fun showPageLoadingError(error: Throwable)
    fun hidePageLoadingError()
}
