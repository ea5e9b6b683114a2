/*
 * Gives Moxy a new BaseGeolocationMapView$$State from the chatriesui package, the state type for
 * this presenter's view.
 */
package com.veltario.client.features.chats.geolocation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.quararo.chatriesui.chat.geolocationMap.`BaseGeolocationMapView$$State`

class `GeolocationMapPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    return `BaseGeolocationMapView$$State`()
  }
}
