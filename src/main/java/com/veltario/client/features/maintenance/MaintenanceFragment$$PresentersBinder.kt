/*
 * Tells the MVP library how to create and inject the presenter of MaintenanceFragment. One field
 * entry is listed: providePresenter builds the presenter through the fragment, and bind assigns it
 * to the fragment's presenter property.
 */
package com.veltario.client.features.maintenance

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MaintenanceFragment$$PresentersBinder` : PresenterBinder<MaintenanceFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<MaintenanceFragment>> {
    val list = ArrayList<PresenterField<MaintenanceFragment>>()
    list.add(this.presenterBinder())
    return list
  }

  /**
   * The tag "presenter" names the filled property, and MaintenancePresenter is the class the
   * library expects back.
   */
  inner class presenterBinder : PresenterField<MaintenanceFragment>("presenter", PresenterType.LOCAL, null, MaintenancePresenter::class.java) {

    override fun providePresenter(fragment: MaintenanceFragment): MvpPresenter<*> {
      return fragment.providePresenter()
    }

    override fun bind(fragment: MaintenanceFragment, presenter: MvpPresenter<*>) {
      // The cast holds because the fragment's providePresenter returns a MaintenancePresenter.
      fragment.presenter = presenter as MaintenancePresenter
    }
  }
}
