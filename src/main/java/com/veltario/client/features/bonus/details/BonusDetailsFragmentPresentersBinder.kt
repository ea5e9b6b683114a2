/*
 * Connects BonusDetailsFragment's presenter field to the MVP library. The single PresenterField it
 * lists gets an instance from the fragment's providePresenter and then assigns it to the
 * fragment's presenter property.
 */
package com.veltario.client.features.bonus.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BonusDetailsFragment$$PresentersBinder` : PresenterBinder<BonusDetailsFragment>() {

    inner class presenterBinder : PresenterField<BonusDetailsFragment>(
        "presenter", PresenterType.LOCAL, null,
        BonusDetailsPresenter::class.java
    ) {
        override fun bind(target: BonusDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BonusDetailsPresenter
        }

        override fun providePresenter(delegated: BonusDetailsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Builds a new list on each call, holding one field, so the fragment has exactly one bound
     * presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<BonusDetailsFragment>> {
        return mutableListOf<PresenterField<BonusDetailsFragment>>().apply {
            add(presenterBinder())
        }
    }
}
