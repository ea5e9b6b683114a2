/*
 * Moxy binder for CreateTicketFragment that declares one local presenter field named presenter. It
 * creates that presenter through the fragment's providePresenter and assigns the result back to
 * the fragment's presenter property.
 */
package com.veltario.client.features.tickets.create

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CreateTicketFragment$$PresentersBinder` : PresenterBinder<CreateTicketFragment>() {

	override fun getPresenterFields() = arrayListOf<PresenterField<CreateTicketFragment>>(
		presenterBinder()
	)

	inner class presenterBinder : PresenterField<CreateTicketFragment>(
			"presenter", PresenterType.LOCAL, null, CreateTicketPresenter::class.java
	) {
		override fun providePresenter(delegateTarget: CreateTicketFragment): MvpPresenter<*> {
			return delegateTarget.providePresenter()
		}

		override fun bind(delegateTarget: CreateTicketFragment, presenter: MvpPresenter<*>) {
			// The cast throws if Moxy hands over a presenter of any other type.
			delegateTarget.presenter = presenter as CreateTicketPresenter
		}
	}
}
