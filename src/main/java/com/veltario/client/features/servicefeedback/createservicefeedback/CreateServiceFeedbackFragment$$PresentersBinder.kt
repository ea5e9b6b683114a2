/*
 * Tells the MVP library how to fill the fragment's presenter property. The single field entry is
 * LOCAL with a null tag. The library first calls providePresenter, which defers to the fragment's
 * own providePresenter, and then calls bind to assign the result to the lateinit field that the
 * click handlers use.
 */
package com.veltario.client.features.servicefeedback.createservicefeedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CreateServiceFeedbackFragment$$PresentersBinder` : PresenterBinder<CreateServiceFeedbackFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CreateServiceFeedbackFragment>> {
        val list = arrayListOf<PresenterField<CreateServiceFeedbackFragment>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<CreateServiceFeedbackFragment>("presenter", PresenterType.LOCAL, null, CreateServiceFeedbackPresenter::class.java) {

        override fun bind(target: CreateServiceFeedbackFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the stored presenter is anything other than a
            // CreateServiceFeedbackPresenter.
            target.presenter = presenter as CreateServiceFeedbackPresenter
        }

        override fun providePresenter(delegated: CreateServiceFeedbackFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}
