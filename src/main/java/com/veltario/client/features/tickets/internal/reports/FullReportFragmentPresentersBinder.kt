/*
 * Registers the fragment's presenter field with Moxy: getPresenterFields returns a single LOCAL
 * field named "presenter" with a null tag. Its presenter is created through the fragment's
 * providePresenter, and bind assigns it back to the fragment.
 */
package com.veltario.client.features.tickets.internal.reports

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FullReportFragment$$PresentersBinder` : PresenterBinder<FullReportFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<FullReportFragment>> {
    val presenters = mutableListOf<PresenterField<FullReportFragment>>()

    presenters.add(presenterBinder())

    return presenters
  }

  inner class presenterBinder : PresenterField<FullReportFragment>(
      "presenter",
      PresenterType.LOCAL,
      null,
      FullReportPresenter::class.java
  ) {
    override fun bind(target: FullReportFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter supplies a FullReportPresenter for this field.
      target.presenter = presenter as FullReportPresenter
    }

    override fun providePresenter(delegated: FullReportFragment): MvpPresenter<*> = delegated.providePresenter()
  }
}
