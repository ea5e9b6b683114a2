/*
 * Opens PreviewPhotoFragment as a dialog screen, passing the link under the LINK argument key.
 */
package com.veltario.coreandroid.previewphoto

import androidx.core.os.bundleOf
import com.veltario.client.smartnavigation.DialogScreen

/**
 * The photo at link, full screen.
 */
class PreviewPhotoScreen(private val link: String) : DialogScreen() {
    override fun create() = PreviewPhotoFragment().apply { arguments = bundleOf("LINK" to link) }
}
