/*
 * Opens the shared photo slider dialog from coreandroid, forwarding the
 * PhotoSliderFragment.Arguments given at construction without change.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.coreandroid.photoslider.PhotoSliderFragment

class PhotoSliderScreen(
    private val arguments: PhotoSliderFragment.Arguments
) : DialogScreen() {

    override fun create(): DialogFragment = PhotoSliderFragment.newInstance(arguments)
}
