/*
 * Fragment screens supply a fragment via create() and a name built from class name and hash code.
 */
package com.veltario.client.smartnavigation

import androidx.fragment.app.Fragment

abstract class FragmentScreen : Screen(screenName = null) {

    override val name: String
        get() = "${javaClass.simpleName}_${hashCode()}_false"

    abstract fun create(): Fragment
}
