package com.quararo.chatriesui.chat.geolocationMap

import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/**
 * Keys of the geolocation sheet's rows: the address, the coordinates and the share button.
 */
enum class GeolocationMapKeys : ScreenElementKey {
    Address,
    Coordinates,
    Share
}
