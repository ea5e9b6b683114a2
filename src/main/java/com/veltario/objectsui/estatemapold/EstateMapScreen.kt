/*
 * A navigation screen that builds a new map fragment from its arguments on each create call.
 */
package com.veltario.objectsui.estatemapold

import androidx.fragment.app.Fragment
import com.veltario.client.smartnavigation.FragmentScreen

class EstateMapScreen(private val arguments: EstateMapFragment.Arguments) : FragmentScreen() {

    override fun create(): Fragment = EstateMapFragment.newInstance(arguments)
}
