/*
 * Tells the Moxy MVP framework how to create and attach the fragment's presenter. It declares one
 * local presenter field named presenter, obtains the instance from the fragment's providePresenter
 * and writes it into the fragment's presenter property.
 */
package com.veltario.client.features.mortgageonline.familystatus

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MortgageOnlineFamilyStatusFragment$$PresentersBinder`(
) :PresenterBinder<MortgageOnlineFamilyStatusFragment>() {

	inner class presenterBinder : PresenterField<MortgageOnlineFamilyStatusFragment>(
			"presenter",
			PresenterType.LOCAL,
			null,
			MortgageOnlineFamilyStatusPresenter::class.java
	) {
		override fun bind(fragment: MortgageOnlineFamilyStatusFragment, presenter: MvpPresenter<*>) {
			// The cast expects the instance built by providePresenter; any other type throws
			// ClassCastException.
			fragment.presenter = presenter as com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusPresenter
		}

		override fun providePresenter(fragment: MortgageOnlineFamilyStatusFragment): MvpPresenter<*> {
			return fragment.providePresenter()
		}
	}

	/**
	 * Builds a new one-element list on each call.
	 */
	override fun getPresenterFields(): MutableList<PresenterField<MortgageOnlineFamilyStatusFragment>> {
		val list = ArrayList<PresenterField<MortgageOnlineFamilyStatusFragment>>()
		list.add(presenterBinder())
		return list
	}

}
