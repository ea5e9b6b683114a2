/*
 * Registers one presenter field for FeaturesListNewComplexFragment, of LOCAL type with no tag. The
 * library gets its instance from the fragment's providePresenter and writes it back through bind.
 */
package com.veltario.objectsui.featureslist.newcomplex

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `FeaturesListNewComplexFragment$$PresentersBinder` : PresenterBinder<FeaturesListNewComplexFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FeaturesListNewComplexFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<FeaturesListNewComplexFragment>(
        "presenter", PresenterType.LOCAL, null, FeaturesListNewComplexPresenter::class.java
    ) {
        override fun bind(target: FeaturesListNewComplexFragment, presenter: MvpPresenter<*>) {
            // An unchecked downcast: the field is typed FeaturesListNewComplexPresenter, and a
            // presenter of another class would fail here with ClassCastException.
            target.presenter = presenter as FeaturesListNewComplexPresenter
        }

        override fun providePresenter(target: FeaturesListNewComplexFragment): MvpPresenter<*> = target.providePresenter()
    }
}
