/*
 * Moxy gets one presenter field from getPresenterFields and makes its presenter through the
 * fragment's providePresenter. It then hands the presenter to bind, which stores it in the
 * fragment's presenter property.
 */
package com.fenritro.base

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `BaseSelectorFragment$$PresentersBinder` : PresenterBinder<BaseSelectorFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BaseSelectorFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<BaseSelectorFragment>(
        "presenter", PresenterType.LOCAL, null, SelectorPresenter::class.java
    ) {
        override fun bind(target: BaseSelectorFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter is not a SelectorPresenter.
            target.presenter = presenter as SelectorPresenter
        }

        override fun providePresenter(target: BaseSelectorFragment): MvpPresenter<*> = target.providePresenter()
    }
}
