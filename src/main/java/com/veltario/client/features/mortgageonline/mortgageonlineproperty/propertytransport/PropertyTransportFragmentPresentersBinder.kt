/*
 * Tells the MVP library how to fill PropertyTransportFragment's presenter field. It declares a
 * single local presenter field, which is created through the fragment's providePresenter() and
 * assigned back to the fragment in bind.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PropertyTransportFragment$$PresentersBinder` : PresenterBinder<PropertyTransportFragment>() {

	inner class presenterBinder : PresenterField<PropertyTransportFragment>("presenter", PresenterType.LOCAL, null, PropertyTransportPresenter::class.java) {

		override fun bind(target: PropertyTransportFragment, presenter: MvpPresenter<*>?) {
			// A null presenter fails this cast to the non-null type and throws.
			target.presenter = presenter as PropertyTransportPresenter
		}

		override fun providePresenter(delegate: PropertyTransportFragment): MvpPresenter<*> {
			return delegate.providePresenter()
		}
	}

	/**
	 * Builds a new list on each call, holding the single presenter field.
	 */
	override fun getPresenterFields(): MutableList<PresenterField<PropertyTransportFragment>> {
		val list = mutableListOf<PresenterField<PropertyTransportFragment>>()
		with(list) {
			add(presenterBinder())
		}
		return list
	}
}
