package com.veltario.objectsui.groupflat

/**
 * What BaseGroupDetailedFlatFragment's own views call; flat rows go to the delegates' listeners.
 */
interface BaseGroupDetailedFlatPresenter {

    fun onPhotoClick(url: String)

    fun onBackClick()
}
