package com.quararo.applicationupdate

import androidx.fragment.app.Fragment

import com.veltario.client.smartnavigation.FragmentFullScreen
import com.quararo.applicationupdate.applicationupdate.ApplicationUpdateFragment

/**
 * isMaintained defaults to true; all three values are forwarded into the fragment's arguments.
 */
class ApplicationUpdateScreen(
    private val isMaintained: Boolean = true,
    private val isRequired: Boolean,
    private val description: CharSequence
) : FragmentFullScreen() {

    override fun create(): Fragment =
        ApplicationUpdateFragment.newInstance(isMaintained, isRequired, description)

}
