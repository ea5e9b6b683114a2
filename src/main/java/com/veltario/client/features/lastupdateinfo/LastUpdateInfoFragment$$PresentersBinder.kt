/*
 * Tells the MVP library how to create and inject the presenter of LastUpdateInfoFragment.
 * getPresenterFields lists one field description, whose providePresenter asks the fragment to
 * build the presenter and whose bind stores the result in the fragment's presenter property.
 */
package com.veltario.client.features.lastupdateinfo

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `LastUpdateInfoFragment$$PresentersBinder` : PresenterBinder<LastUpdateInfoFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<LastUpdateInfoFragment>> {
    val list = ArrayList<PresenterField<LastUpdateInfoFragment>>()
    list.add(this.presenterBinder())
    return list
  }

  /**
   * The tag "presenter" names the fragment property this entry fills, and LastUpdateInfoPresenter
   * is the class the library expects back from providePresenter.
   */
  inner class presenterBinder : PresenterField<LastUpdateInfoFragment>("presenter", PresenterType.LOCAL, null, LastUpdateInfoPresenter::class.java) {

    override fun providePresenter(fragment: LastUpdateInfoFragment): MvpPresenter<*> {
      return fragment.providePresenter()
    }

    override fun bind(fragment: LastUpdateInfoFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter on the fragment returns a LastUpdateInfoPresenter.
      fragment.presenter = presenter as LastUpdateInfoPresenter
    }
  }
}
