/*
 * Binds SpecialistFeedbackPresenter to its fragment for Moxy. The field is LOCAL, so the presenter
 * belongs to this fragment instance instead of being shared by tag; its presenterId is null.
 */
package com.veltario.client.features.specialistslist.feedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SpecialistFeedbackFragment$$PresentersBinder` : PresenterBinder<SpecialistFeedbackFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SpecialistFeedbackFragment>> {
        return mutableListOf<PresenterField<SpecialistFeedbackFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<SpecialistFeedbackFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SpecialistFeedbackPresenter::class.java
    ) {
        override fun bind(delegateView: SpecialistFeedbackFragment, presenter: MvpPresenter<*>) {
            // Assigns the presenter Moxy made or restored; the cast throws for any other presenter
            // type.
            delegateView.presenter = presenter as SpecialistFeedbackPresenter
        }

        override fun providePresenter(currentDelegate: SpecialistFeedbackFragment): MvpPresenter<*> {
            // The fragment's own providePresenter decides how the presenter is built.
            return currentDelegate.providePresenter()
        }
    }
}
