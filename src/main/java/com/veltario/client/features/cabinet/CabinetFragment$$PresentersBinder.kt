/*
 * Moxy reads getPresenterFields to learn which CabinetFragment property to fill, asks
 * providePresenter for the instance, then calls bind to assign it.
 */
package com.veltario.client.features.cabinet

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `CabinetFragment$$PresentersBinder` : PresenterBinder<CabinetFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CabinetFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<CabinetFragment>(
        "presenter", PresenterType.LOCAL, null, CabinetPresenter::class.java
    ) {
        override fun bind(target: CabinetFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type arrives; the class
            // passed to PresenterField names the type expected here.
            target.presenter = presenter as CabinetPresenter
        }

        override fun providePresenter(target: CabinetFragment): MvpPresenter<*> = target.providePresenter()
    }
}
