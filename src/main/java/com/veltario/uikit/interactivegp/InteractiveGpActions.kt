/*
 * Callbacks from InteractiveGpView for a tap on the plan and for a cleared selection.
 */
package com.veltario.uikit.interactivegp

import com.veltario.uikit.interactivegp.provider.NewHouseLand

interface InteractiveGpActions {

    fun onClickGenplan(land: NewHouseLand?, scheme: String?, cityId: Long?)

    fun onMarkerCleared()
}
