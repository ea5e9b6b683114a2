/*
 * Tells the Moxy MVP library how to supply VacancyFragment's presenter. getPresenterFields reports
 * one local field. Its providePresenter defers to the fragment's DI-backed method, and its bind
 * writes the created instance into the fragment's presenter property.
 */
package com.veltario.client.features.vacancy

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `VacancyFragment$$PresentersBinder` : PresenterBinder<VacancyFragment>()  {
    override fun getPresenterFields(): MutableList<PresenterField<VacancyFragment>> {
        val presenterFields = java.util.ArrayList<PresenterField<VacancyFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder() : PresenterField<VacancyFragment>(
        "presenter", PresenterType.LOCAL, null, VacancyPresenter::class.java) {
        override fun providePresenter(delegateView: VacancyFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }

        override fun bind(`target`: VacancyFragment?, presenter: MvpPresenter<*>?) {
            // The cast matches the VacancyPresenter class declared for this field above.
            target!!.presenter = presenter as VacancyPresenter
        }
    }
}
