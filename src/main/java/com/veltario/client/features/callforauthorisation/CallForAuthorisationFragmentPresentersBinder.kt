/*
 * Lists one presenter field for CallForAuthorisationFragment. Moxy can then build the presenter
 * through the fragment's providePresenter and assign it to the fragment's `presenter` property.
 */
package com.veltario.client.features.callforauthorisation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CallForAuthorisationFragment$$PresentersBinder` : PresenterBinder<CallForAuthorisationFragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<CallForAuthorisationFragment>> {
		val presenters = mutableListOf<PresenterField<CallForAuthorisationFragment>>()
		presenters.add(presenterBinder())
		return presenters
	}

	/**
	 * The field is named "presenter" and is LOCAL with a null tag, so it is not shared with other
	 * views.
	 */
	inner class presenterBinder : PresenterField<CallForAuthorisationFragment>("presenter", PresenterType.LOCAL, null, CallForAuthorisationPresenter::class.java) {
		override fun bind(target: CallForAuthorisationFragment, presenter: MvpPresenter<*>) {
			// The cast holds because the instance comes from providePresenter below.
			target.presenter = presenter as CallForAuthorisationPresenter
		}

		override fun providePresenter(delegated: CallForAuthorisationFragment): MvpPresenter<*> {
			return delegated.providePresenter()
		}
	}
}
