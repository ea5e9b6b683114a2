/*
 * Supplies the Moxy view state for ChangeSpecialistPresenter. Each call to getViewState returns a
 * new ChangeSpecialistView$$State instance.
 */
package com.veltario.client.features.specialistslist.changespecialist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open public class `ChangeSpecialistPresenter$$ViewStateProvider` : ViewStateProvider() {

  override public fun getViewState(): MvpViewState<out MvpView> {
    return `ChangeSpecialistView$$State`()
  }
}
