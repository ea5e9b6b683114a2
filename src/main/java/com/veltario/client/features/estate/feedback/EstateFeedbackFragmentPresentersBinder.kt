/*
 * Tells the MVP library how to create and attach the fragment's presenter. It reports a single
 * LOCAL field named "presenter" of type EstateFeedbackPresenter. The library creates the presenter
 * through the fragment's providePresenter and writes it into the lateinit field.
 */
package com.veltario.client.features.estate.feedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EstateFeedbackFragment$$PresentersBinder` : PresenterBinder<EstateFeedbackFragment>() {

    override fun getPresenterFields(): List<PresenterField<EstateFeedbackFragment>> =
        mutableListOf<PresenterField<EstateFeedbackFragment>>()
            .apply {
                add(presenterBinder())
            }

    inner class presenterBinder : PresenterField<EstateFeedbackFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EstateFeedbackPresenter::class.java
    ) {
        override fun bind(fragment: EstateFeedbackFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library hands back the instance that providePresenter created.
            fragment.presenter = presenter as EstateFeedbackPresenter
        }

        override fun providePresenter(fragment: EstateFeedbackFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }

}
