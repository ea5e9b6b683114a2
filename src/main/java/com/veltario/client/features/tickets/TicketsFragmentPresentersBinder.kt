/*
 * Tells Moxy how to fill the fragment's presenter field: it lists a single field, asks the
 * fragment's providePresenter for the instance, and assigns it back with a cast.
 */
package com.veltario.client.features.tickets

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

public class `TicketsFragment$$PresentersBinder` : PresenterBinder<TicketsFragment>() {
    override fun getPresenterFields(): List<PresenterField<TicketsFragment>> {
        return ArrayList<PresenterField<TicketsFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder
    /**
     * The LOCAL type ties the presenter to this fragment rather than sharing it globally.
     */
    constructor() : PresenterField<TicketsFragment>(
            "presenter",
            PresenterType.LOCAL,
      null,
      TicketsPresenter::class.java) {
        override fun bind(target: TicketsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TicketsPresenter
        }

        override fun providePresenter(delegateProvider: TicketsFragment): MvpPresenter<*> {
            val presenter = delegateProvider.providePresenter()
            return presenter
        }
    }
}
