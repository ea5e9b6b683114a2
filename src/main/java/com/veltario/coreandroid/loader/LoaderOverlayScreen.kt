/*
 * Opens the loader overlay fragment as a dialog screen.
 */
package com.veltario.coreandroid.loader

import com.veltario.client.smartnavigation.DialogScreen

object LoaderOverlayScreen : DialogScreen() {
    override fun create() = LoaderOverlayFragment.newInstance()
}
