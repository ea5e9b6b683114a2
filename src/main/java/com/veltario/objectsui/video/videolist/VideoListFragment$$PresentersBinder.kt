/*
 * Tells Moxy how to fill the presenter field of VideoListFragment. The library takes an instance
 * from the fragment's providePresenter, and bind stores it in the fragment.
 */
package com.veltario.objectsui.video.videolist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `VideoListFragment$$PresentersBinder` : PresenterBinder<VideoListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<VideoListFragment>> = mutableListOf(PresenterBinder())

    /**
     * LOCAL ties the presenter to this one fragment, and the class given here is the one the
     * library expects back.
     */
    inner class PresenterBinder : PresenterField<VideoListFragment>(
        "presenter", PresenterType.LOCAL, null, VideoListPresenter::class.java
    ) {
        override fun bind(target: VideoListFragment, presenter: MvpPresenter<*>) {
            // The instance is cast to VideoListPresenter, the class named in the field description
            // above.
            target.presenter = presenter as VideoListPresenter
        }

        override fun providePresenter(target: VideoListFragment): MvpPresenter<*> = target.providePresenter()
    }
}
