/*
 * Tells the MVP library how to fill the fragment's presenter property. The list holds one LOCAL
 * field with no tag, providePresenter asks the fragment for the instance, and bind stores it after
 * a cast.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MortgageOnlinePropertyFragment$$PresentersBinder` : PresenterBinder<MortgageOnlinePropertyFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MortgageOnlinePropertyFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<MortgageOnlinePropertyFragment>
    ("presenter", PresenterType.LOCAL, null, MortgageOnlinePropertyPresenter::class.java) {

        override fun bind(view: MortgageOnlinePropertyFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter class declared for this field.
            view.presenter = presenter as MortgageOnlinePropertyPresenter
        }

        override fun providePresenter(delegateView: MortgageOnlinePropertyFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}
