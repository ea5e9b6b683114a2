/*
 * Full-screen fragment destination for a geolocation map; it stores the map parameters and passes
 * them to the fragment factory whenever create is called.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.chats.geolocation.GeolocationMapFragment
import com.veltario.client.smartnavigation.FragmentFullScreen
import com.quararo.chatriesui.chat.geolocationMap.GeolocationMapParams

class GeolocationMapScreen(
    private val params: GeolocationMapParams
) : FragmentFullScreen() {
    override fun create(): Fragment = GeolocationMapFragment.newInstance(params)
}
