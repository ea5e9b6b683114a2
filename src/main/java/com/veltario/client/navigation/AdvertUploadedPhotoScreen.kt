/*
 * A stateless singleton dialog screen whose create() asks
 * AdvertUploadedPhotosFragment.newInstance() for the dialog, with no arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.advert.photos.AdvertUploadedPhotosFragment
import com.veltario.client.smartnavigation.DialogScreen

object AdvertUploadedPhotoScreen : DialogScreen() {
    override fun create(): DialogFragment = AdvertUploadedPhotosFragment.newInstance()
}
