/*
 * Gives the MVP framework a new PersonalSpecialistView$$State, the view state through which the
 * presenter's view commands reach the view.
 */
package com.veltario.client.features.profile.personalspecialist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `PersonalSpecialistPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PersonalSpecialistView$$State`()
}
