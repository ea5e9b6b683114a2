/*
 * Tells the MVP library how to fill ElectronicRegistrationFragment's presenter field. It declares
 * a single LOCAL entry named "presenter" with no tag. The presenter is built through the
 * fragment's providePresenter and assigned in bind.
 */
package com.veltario.client.features.electonicregistration

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ElectronicRegistrationFragment$$PresentersBinder` : PresenterBinder<ElectronicRegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ElectronicRegistrationFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }


    inner class presenterBinder : PresenterField<ElectronicRegistrationFragment>
    ("presenter", PresenterType.LOCAL, null, ElectronicRegistrationPresenter::class.java) {

        override fun bind(view: ElectronicRegistrationFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the library passing a presenter that was created for this field's
            // ElectronicRegistrationPresenter class.
            view.presenter = presenter as ElectronicRegistrationPresenter
        }

        override fun providePresenter(delegateView: ElectronicRegistrationFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}
