/*
 * Connects CreateFeedbackFragment to the Moxy presenter machinery. The framework reads
 * getPresenterFields for field descriptors. Through each descriptor it asks the fragment to build
 * a CreateFeedbackPresenter and then writes that presenter into the fragment's presenter property.
 */
package com.veltario.client.features.feedback.createfeedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CreateFeedbackFragment$$PresentersBinder` : PresenterBinder<CreateFeedbackFragment>() {

    /**
     * Describes the "presenter" field as a LOCAL presenter with a null tag, created as
     * CreateFeedbackPresenter.
     */
    inner class presenterBinder : PresenterField<CreateFeedbackFragment>(
        "presenter", PresenterType.LOCAL, null, CreateFeedbackPresenter::class.java
    ) {
        /**
         * Store presenter in field
         */
        override fun bind(target: CreateFeedbackFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast holds only because the descriptor declares
            // CreateFeedbackPresenter as the class to create.
            target.presenter = presenter as CreateFeedbackPresenter
        }

        /**
         * Get presenter from your Fragment
         */
        override fun providePresenter(target: CreateFeedbackFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * Returns a single descriptor, since the fragment has exactly one presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<CreateFeedbackFragment>> =
        arrayListOf<PresenterField<CreateFeedbackFragment>>().apply {
            add(presenterBinder())
        }
}
