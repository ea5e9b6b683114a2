/*
 * Tells the MVP library how to create and attach the fragment's only presenter. Its one field
 * entry, named "presenter" with LOCAL type, builds the presenter through the fragment's
 * providePresenter and then stores it into the fragment's presenter property.
 */
package com.veltario.client.features.mortgageonline.career

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CareerOnlineMortgageFragment$$PresentersBinder` : PresenterBinder<CareerOnlineMortgageFragment>() {

    inner class presenterBinder : PresenterField<CareerOnlineMortgageFragment>("presenter", PresenterType.LOCAL, null,
        CareerOnlineMortgagePresenter::class.java) {
        override fun bind(target: CareerOnlineMortgageFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if the library passes a presenter of another
            // class than the one this field declares.
            target.presenter = presenter as CareerOnlineMortgagePresenter
        }

        override fun providePresenter(delegated: CareerOnlineMortgageFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<CareerOnlineMortgageFragment>> {
        val presenters = arrayListOf<PresenterField<CareerOnlineMortgageFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }
}
