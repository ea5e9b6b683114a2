package com.veltario.coreandroid.loader

import androidx.fragment.app.Fragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * A whole screen that only shows progress, put in place while the start waits (catalogs update).
 */
object StubLoaderScreen : FragmentScreen() {
    override fun create(): Fragment = StubLoaderFragment()
}
