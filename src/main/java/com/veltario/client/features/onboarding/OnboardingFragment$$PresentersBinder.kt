/*
 * Connects Moxy to OnboardingFragment's presenter field. It lists one PresenterField for the field
 * named "presenter", of type LOCAL, whose presenter comes from the fragment's own providePresenter
 * method. Moxy then hands the instance back through bind.
 */
package com.veltario.client.features.onboarding

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `OnboardingFragment$$PresentersBinder` : PresenterBinder<OnboardingFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<OnboardingFragment>> {
        val result = ArrayList<PresenterField<OnboardingFragment>>()
        result.add(presenterBinder())
        return result
    }

    /**
     * The null argument is the presenter id. OnboardingPresenter::class.java tells Moxy which
     * class this field holds.
     */
    inner class presenterBinder : PresenterField<OnboardingFragment>("presenter", PresenterType.LOCAL, null, OnboardingPresenter::class.java) {

        override fun bind(target: OnboardingFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast holds because providePresenter below only returns
            // OnboardingPresenter.
            target.presenter = presenter as OnboardingPresenter
        }

        override fun providePresenter(delegateTarget: OnboardingFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
