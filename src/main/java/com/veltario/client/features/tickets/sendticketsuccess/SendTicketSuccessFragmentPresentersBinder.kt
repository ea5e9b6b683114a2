/*
 * Links the fragment's presenter property to the MVP library. getPresenterFields reports one field
 * descriptor. The library uses it to have the fragment create the presenter and then writes the
 * result back into the fragment.
 */
package com.veltario.client.features.tickets.sendticketsuccess

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `SendTicketSuccessFragment$$PresentersBinder` : PresenterBinder<SendTicketSuccessFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SendTicketSuccessFragment>> {
        val result = ArrayList<PresenterField<SendTicketSuccessFragment>>()
        result.add(presenterBinder())
        return result
    }

    /**
     * Describes the field named "presenter" as LOCAL with a null tag, expecting a
     * SendTicketSuccessPresenter.
     */
    inner class presenterBinder : PresenterField<SendTicketSuccessFragment>("presenter", PresenterType.LOCAL,
        null, SendTicketSuccessPresenter::class.java) {
        
        override fun bind(target: SendTicketSuccessFragment, presenter: MvpPresenter<*>) {
            // If the library passes a presenter of another type, this cast throws
            // ClassCastException.
            target.presenter = presenter as SendTicketSuccessPresenter
        }
        
        override fun providePresenter(delegateTag: SendTicketSuccessFragment): MvpPresenter<*> = delegateTag.providePresenter()
    }
}
