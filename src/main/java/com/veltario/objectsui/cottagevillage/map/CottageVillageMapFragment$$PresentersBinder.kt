/*
 * Lets Moxy create the map fragment's presenter through providePresenter and keep it as a LOCAL
 * presenter in the field named presenter.
 */
package com.veltario.objectsui.cottagevillage.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `CottageVillageMapFragment$$PresentersBinder` : PresenterBinder<CottageVillageMapFragment>() {

    /**
     * A single entry covers the fragment's only presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<CottageVillageMapFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<CottageVillageMapFragment>(
        "presenter", PresenterType.LOCAL, null, CottageVillageMapPresenter::class.java
    ) {
        override fun bind(target: CottageVillageMapFragment, presenter: MvpPresenter<*>) {
            // The presenter Moxy hands over is cast to CottageVillageMapPresenter and written to
            // the fragment's lateinit field.
            target.presenter = presenter as CottageVillageMapPresenter
        }

        override fun providePresenter(target: CottageVillageMapFragment): MvpPresenter<*> = target.providePresenter()
    }
}
