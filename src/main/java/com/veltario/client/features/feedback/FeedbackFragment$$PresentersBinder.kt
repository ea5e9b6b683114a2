/*
 * Connects FeedbackPresenter to FeedbackFragment for Moxy through one LOCAL presenter field with
 * no presenterId. The fragment's providePresenter creates the presenter, which is then cast back
 * into the fragment's presenter property.
 */
package com.veltario.client.features.feedback

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FeedbackFragment$$PresentersBinder` : PresenterBinder<FeedbackFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FeedbackFragment>> {
        return mutableListOf<PresenterField<FeedbackFragment>>().apply {
            // A new mutable list with one field on each call.
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<FeedbackFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        FeedbackPresenter::class.java
    ) {
        override fun bind(delegateView: FeedbackFragment, presenter: MvpPresenter<*>) {
            // Any presenter that is not a FeedbackPresenter makes this cast throw.
            delegateView.presenter = presenter as FeedbackPresenter
        }

        override fun providePresenter(currentDelegate: FeedbackFragment): MvpPresenter<*> {
            return currentDelegate.providePresenter()
        }
    }
}
