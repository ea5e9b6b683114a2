/*
 * Connects the fragment's presenter property to its presenter instance. It describes a single
 * LOCAL BonusPartnerFeedbackPresenter field named "presenter", whose instance comes from the
 * fragment's providePresenter and is written back through bind. getPresenterFields builds a new
 * one-element list on each call.
 */
package com.veltario.client.features.bonus.partnerform

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BonusPartnerFeedbackFragment$$PresentersBinder` : PresenterBinder<BonusPartnerFeedbackFragment>() {

    inner class presenterBinder : PresenterField<BonusPartnerFeedbackFragment>(
        "presenter", PresenterType.LOCAL, null, BonusPartnerFeedbackPresenter::class.java
    ) {
        override fun bind(target: BonusPartnerFeedbackFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is supplied.
            target.presenter = presenter as BonusPartnerFeedbackPresenter
        }

        /**
         * Delegates to the fragment's annotated factory, which resolves the presenter from its
         * scope.
         */
        override fun providePresenter(delegated: BonusPartnerFeedbackFragment) = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<BonusPartnerFeedbackFragment>> {
        val presenters = mutableListOf<PresenterField<BonusPartnerFeedbackFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }
}
