package com.veltario.coreandroid.previewphoto

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies a new PreviewPhotoView state object on every call.
 */
open class `PreviewPhotoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PreviewPhotoView$$State`()

}
