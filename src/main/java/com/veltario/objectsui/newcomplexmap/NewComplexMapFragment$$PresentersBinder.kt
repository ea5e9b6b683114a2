/*
 * Gives Moxy the fragment's one presenter field: tag "presenter", LOCAL type, no presenter id.
 * Moxy gets the instance from providePresenter and assigns it in bind. The cast holds because
 * providePresenter returns NewComplexMapPresenter.
 */
package com.veltario.objectsui.newcomplexmap

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `NewComplexMapFragment$$PresentersBinder` : PresenterBinder<NewComplexMapFragment>() {

    /**
     * Returns a fresh list with a fresh field object on each call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<NewComplexMapFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<NewComplexMapFragment>(
        "presenter", PresenterType.LOCAL, null, NewComplexMapPresenter::class.java
    ) {
        override fun bind(target: NewComplexMapFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewComplexMapPresenter
        }

        override fun providePresenter(target: NewComplexMapFragment): MvpPresenter<*> = target.providePresenter()
    }
}
