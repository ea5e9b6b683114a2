/*
 * Connects the fragment to Moxy by declaring a single local presenter field named "presenter".
 * Moxy creates the presenter through the fragment's providePresenter and stores it back on the
 * fragment with bind.
 */
package com.veltario.client.features.mortgageticket.mortgageticketbank

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Привязывает поле presenter фрагмента для Moxy.
 */
class `MortgageTicketBankFragment$$PresentersBinder` : PresenterBinder<MortgageTicketBankFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MortgageTicketBankFragment>> {
        val list = arrayListOf<PresenterField<MortgageTicketBankFragment>>()
        list.add(presenterBinder())
        return list
    }
    inner class presenterBinder :
        PresenterField<MortgageTicketBankFragment>("presenter",PresenterType.LOCAL,null,MortgageTicketBankPresenter::class.java){
        override fun bind(target: MortgageTicketBankFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MortgageTicketBankPresenter
        }
        /**
         * Delegates to the fragment, which takes the presenter from its injection scope.
         */
        override fun providePresenter(delegated: MortgageTicketBankFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
