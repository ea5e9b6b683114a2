/*
 * Gives the Moxy presenter machinery one LOCAL presenter field for TaxDeductionFragment, with no
 * tag. providePresenter asks the fragment for the instance, and bind casts it to
 * TaxDeductionPresenter and stores it in the fragment's presenter property.
 */
package com.veltario.client.features.taxdeduction

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TaxDeductionFragment$$PresentersBinder` : PresenterBinder<TaxDeductionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TaxDeductionFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<TaxDeductionFragment>
    ("presenter", PresenterType.LOCAL, null, TaxDeductionPresenter::class.java) {

        override fun bind(view: TaxDeductionFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the fragment's providePresenter returns any other presenter type.
            view.presenter = presenter as TaxDeductionPresenter
        }

        override fun providePresenter(delegateView: TaxDeductionFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}
