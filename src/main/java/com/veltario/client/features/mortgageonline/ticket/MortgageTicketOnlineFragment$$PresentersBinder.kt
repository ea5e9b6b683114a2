/*
 * Lets the MVP library fill the fragment's presenter property. getPresenterFields returns one
 * LOCAL field without a tag, providePresenter gets the presenter from the fragment, and bind
 * assigns it.
 */
package com.veltario.client.features.mortgageonline.ticket

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MortgageTicketOnlineFragment$$PresentersBinder` : PresenterBinder<MortgageTicketOnlineFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MortgageTicketOnlineFragment>> {
        return mutableListOf(
            presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<MortgageTicketOnlineFragment>
    ("presenter", PresenterType.LOCAL, null, MortgageTicketOnlinePresenter::class.java) {

        override fun bind(view: MortgageTicketOnlineFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter class declared for the field; the fragment must keep
            // a writable presenter property of that type.
            view.presenter = presenter as MortgageTicketOnlinePresenter
        }

        override fun providePresenter(delegateView: MortgageTicketOnlineFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}
