package com.quararo.applicationupdate

import androidx.fragment.app.Fragment

import com.veltario.client.smartnavigation.FragmentFullScreen
import com.quararo.applicationupdate.applicationupdate.ApplicationUpdateFragment

/**
 * isMaintained defaults to true; withViewDescription is the required-update flag. All three values are forwarded into the fragment's arguments.
 */
class ApplicationUpdateScreen(
    private val isMaintained: Boolean = true,
    private val withViewDescription: Boolean,
    private val versionDescription: CharSequence
) : FragmentFullScreen() {

    override fun create(): Fragment =
        ApplicationUpdateFragment.newInstance(isMaintained, withViewDescription, versionDescription)

}
