/*
 * Connects BonusHomeFragment's presenter field to the MVP library. getPresenterFields reports a
 * single field whose entry asks the fragment to provide the presenter and later writes it back
 * into the field.
 */
package com.veltario.client.features.bonus.home

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BonusHomeFragment$$PresentersBinder` : PresenterBinder<BonusHomeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BonusHomeFragment>> {
        val presenters = ArrayList<PresenterField<BonusHomeFragment>>()
        presenters += presenterBinder()
        return presenters
    }

    /**
     * Describes the field named "presenter": a LOCAL presenter with a null tag, of class
     * BonusHomePresenter.
     */
    inner class presenterBinder : PresenterField<BonusHomeFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        BonusHomePresenter::class.java
    ) {
        override fun bind(target: BonusHomeFragment, presenter: MvpPresenter<*>) {
            // The cast expects the library to pass back the BonusHomePresenter that
            // providePresenter returned.
            target.presenter = presenter as BonusHomePresenter
        }

        override fun providePresenter(target: BonusHomeFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
