/*
 * Tells the MVP library how to create and attach the fragment's single presenter.
 * getPresenterFields returns one field description; its providePresenter asks the fragment for an
 * instance, and its bind writes that instance back into the fragment's presenter property.
 */
package com.veltario.client.features.specialistslist.feedbackall

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SpecialistFeedbackAllReviewsFragment$$PresentersBinder` : PresenterBinder<SpecialistFeedbackAllReviewsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SpecialistFeedbackAllReviewsFragment>> {
        val presenters = ArrayList<PresenterField<SpecialistFeedbackAllReviewsFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Describes the field named "presenter" as a LOCAL presenter of class
     * SpecialistFeedbackAllReviewsPresenter, with null as the third argument.
     */
    inner class presenterBinder : PresenterField<SpecialistFeedbackAllReviewsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SpecialistFeedbackAllReviewsPresenter::class.java
    ) {

        override fun bind(fragment: SpecialistFeedbackAllReviewsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance passed in comes from providePresenter below; any
            // other presenter type would throw ClassCastException here.
            fragment.presenter = presenter as SpecialistFeedbackAllReviewsPresenter
        }

        override fun providePresenter(fragment: SpecialistFeedbackAllReviewsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
