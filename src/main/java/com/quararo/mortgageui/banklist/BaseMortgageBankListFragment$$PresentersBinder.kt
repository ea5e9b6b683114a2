/*
 * Tells Moxy how to fill BaseMortgageBankListFragment's presenter field. It declares one local
 * presenter of class BaseMortgageBankListPresenter. It obtains that presenter by asking the
 * fragment through providePresenter, then casts it and stores it in the fragment's presenter.
 * getPresenterFields builds a new one-element list on each call.
 */
package com.quararo.mortgageui.banklist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `BaseMortgageBankListFragment$$PresentersBinder` : PresenterBinder<BaseMortgageBankListFragment>() {

    /**
     * LOCAL with a null tag ties the presenter to this fragment's own delegate rather than to a
     * shared global tag.
     */
    open inner class presenterBinder :
        PresenterField<BaseMortgageBankListFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            BaseMortgageBankListPresenter::class.java,
        ) {
        public override fun bind(target: BaseMortgageBankListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BaseMortgageBankListPresenter
        }

        public override fun providePresenter(target: BaseMortgageBankListFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<BaseMortgageBankListFragment>> {
        val presenterFields: MutableList<PresenterField<BaseMortgageBankListFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
