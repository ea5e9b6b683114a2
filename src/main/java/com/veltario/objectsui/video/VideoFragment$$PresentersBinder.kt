/*
 * Tells Moxy how to fill the presenter field of VideoFragment. The one field description gets a
 * presenter from the fragment's providePresenter, and bind stores it in the fragment.
 */
package com.veltario.objectsui.video

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `VideoFragment$$PresentersBinder` : PresenterBinder<VideoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<VideoFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<VideoFragment>(
        "presenter", PresenterType.LOCAL, null, VideoPresenter::class.java
    ) {
        override fun bind(target: VideoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns only VideoPresenter.
            target.presenter = presenter as VideoPresenter
        }

        override fun providePresenter(target: VideoFragment): MvpPresenter<*> = target.providePresenter()
    }
}
