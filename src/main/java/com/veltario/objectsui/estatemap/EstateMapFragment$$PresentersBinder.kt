/*
 * Lets the MVP library manage EstateMapFragment's presenter field. The one field listed is of
 * LOCAL type with no tag, gets its instance from the fragment's providePresenter and is written
 * back through bind.
 */
package com.veltario.objectsui.estatemap

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `EstateMapFragment$$PresentersBinder` : PresenterBinder<EstateMapFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EstateMapFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<EstateMapFragment>(
        "presenter", PresenterType.LOCAL, null, EstateMapPresenter::class.java
    ) {
        override fun bind(target: EstateMapFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because the field is declared for EstateMapPresenter, and any
            // other presenter class would throw ClassCastException here.
            target.presenter = presenter as EstateMapPresenter
        }

        override fun providePresenter(target: EstateMapFragment): MvpPresenter<*> = target.providePresenter()
    }
}
