/*
 * Gives Moxy a new CitySelectorView$$State on each call, which holds the commands sent to the
 * presenter's view.
 */
package com.veltario.client.features.cityselector.firststartcityselector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.veltario.client.features.cityselector.common.`CitySelectorView$$State`

open class `FirstStartCitySelectorPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CitySelectorView$$State`()
}
