/*
 * Tells the MVP library how to fill FeaturesListFragment's presenter field. The single field
 * listed is of LOCAL type with a null tag, is produced by the fragment's providePresenter and is
 * stored back through bind.
 */
package com.veltario.objectsui.featureslist.cottagevillage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `FeaturesListFragment$$PresentersBinder` : PresenterBinder<FeaturesListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FeaturesListFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<FeaturesListFragment>(
        "presenter", PresenterType.LOCAL, null, FeaturesListPresenter::class.java
    ) {
        override fun bind(target: FeaturesListFragment, presenter: MvpPresenter<*>) {
            // The cast holds since the field is declared for FeaturesListPresenter; a presenter of
            // another class would throw ClassCastException.
            target.presenter = presenter as FeaturesListPresenter
        }

        override fun providePresenter(target: FeaturesListFragment): MvpPresenter<*> = target.providePresenter()
    }
}
