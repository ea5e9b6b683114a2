/*
 * Connects BonusMapFragment's two presenter properties to the presenter library. Each field names
 * the property, marks it LOCAL with no tag, and gives the presenter class. It also creates the
 * presenter through the fragment's matching @ProvidePresenter method, and assigns it back by
 * casting it into the lateinit property.
 */
package com.veltario.client.features.bonus.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.veltario.location.LocationPresenter

/** Binds the presenters of BonusMapFragment. */
class `BonusMapFragment$$PresentersBinder` : PresenterBinder<BonusMapFragment>() {

	/**
	 * Lists both fields, so the library creates and attaches both presenters to the fragment.
	 */
	override fun getPresenterFields() = mutableListOf<PresenterField<BonusMapFragment>>().apply {
		add(presenterBinder())
		add(locationPresenterBinder())
	}

	inner class locationPresenterBinder : PresenterField<BonusMapFragment>(
		"locationPresenter", PresenterType.LOCAL, null,
		LocationPresenter::class.java
	) {

		override fun bind(target: BonusMapFragment, presenter: MvpPresenter<*>) {
			target.locationPresenter = presenter as LocationPresenter
		}

		/**
		 * Delegates to the fragment, which takes the instance from its injection scope.
		 */
		override fun providePresenter(delegateTarget: BonusMapFragment) = delegateTarget.provideLocationPresenter()
	}

	inner class presenterBinder : PresenterField<BonusMapFragment>(
		"presenter",
		PresenterType.LOCAL,
		null,
		BonusMapPresenter::class.java
	) {

		/**
		 * The cast assumes the library hands back the presenter this field declared.
		 */
		override fun bind(target: BonusMapFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as BonusMapPresenter
		}

		override fun providePresenter(delegateTarget: BonusMapFragment) = delegateTarget.providePresenter()
	}

}
