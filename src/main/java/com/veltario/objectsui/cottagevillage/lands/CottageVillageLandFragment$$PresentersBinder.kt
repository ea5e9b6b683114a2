/*
 * Tells Moxy how to create and store the land fragment's presenter: one LOCAL field named
 * presenter, of type CottageVillageLandPresenter.
 */
package com.veltario.objectsui.cottagevillage.lands

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `CottageVillageLandFragment$$PresentersBinder` : PresenterBinder<CottageVillageLandFragment>() {

    /**
     * The list has one entry because the fragment has a single presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<CottageVillageLandFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<CottageVillageLandFragment>(
        "presenter", PresenterType.LOCAL, null, CottageVillageLandPresenter::class.java
    ) {
        override fun bind(target: CottageVillageLandFragment, presenter: MvpPresenter<*>) {
            // Moxy passes the presenter as an MvpPresenter, so it is cast before it is stored in
            // the fragment's field.
            target.presenter = presenter as CottageVillageLandPresenter
        }

        override fun providePresenter(target: CottageVillageLandFragment): MvpPresenter<*> = target.providePresenter()
    }
}
