/*
 * Lets the Moxy library fill BonusCompaniesListFragment's presenter field. getPresenterFields
 * returns a one-element list holding presenterBinder, which declares a LOCAL
 * BonusCompaniesListPresenter under the field name "presenter".
 */
package com.veltario.client.features.bonus.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BonusCompaniesListFragment$$PresentersBinder` : PresenterBinder<BonusCompaniesListFragment>() {
    override fun getPresenterFields(): List<PresenterField<BonusCompaniesListFragment>> {
        val presenters = ArrayList<PresenterField<BonusCompaniesListFragment>>()

        presenterBinder().apply { presenters.add(this) }

        return presenters
    }

    inner class presenterBinder : PresenterField<BonusCompaniesListFragment>("presenter", PresenterType.LOCAL, null, BonusCompaniesListPresenter::class.java) {
        override fun bind(target: BonusCompaniesListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BonusCompaniesListPresenter
        }

        /**
         * New instances come from the fragment's providePresenter, and bind then casts and assigns
         * them to the fragment's field.
         */
        override fun providePresenter(delegateProvider: BonusCompaniesListFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
