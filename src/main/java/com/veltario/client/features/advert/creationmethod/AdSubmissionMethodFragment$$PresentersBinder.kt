/*
 * Lets the MVP library create the fragment's presenter and attach it. getPresenterFields reports
 * one field. That field builds the presenter by calling the fragment's providePresenter and then
 * writes the result back into the fragment's presenter property.
 */
package com.veltario.client.features.advert.creationmethod

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Binds the presenter field of AdSubmissionMethodFragment
class `AdSubmissionMethodFragment$$PresentersBinder` : PresenterBinder<AdSubmissionMethodFragment>() {

    /**
     * Builds a new list on each call, holding exactly one entry.
     */
    override fun getPresenterFields(): MutableList<PresenterField<AdSubmissionMethodFragment>> {
        val presenters = mutableListOf<PresenterField<AdSubmissionMethodFragment>>()

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * The field name must match the fragment's property, and the class given here must match what
     * providePresenter returns, because bind casts to that class.
     */
    inner class presenterBinder : PresenterField<AdSubmissionMethodFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AdSubmissionMethodPresenter::class.java
    ) {
        override fun bind(target: AdSubmissionMethodFragment, presenter: MvpPresenter<*>?) {
            // This is an unchecked cast, so a presenter of any other type throws
            // ClassCastException here.
            target.presenter = presenter as AdSubmissionMethodPresenter
        }

        override fun providePresenter(delegateTarget: AdSubmissionMethodFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
