/*
 * Receives the bitmap of a Glide load and hands it, with the photo name and the slider fragment,
 * to saveImage. When the load fails, nothing is saved and the fragment shows the saving-error
 * snackbar instead.
 */
package com.veltario.coreandroid.photoslider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.core.stuffs.gallery.saveImage
import com.veltario.coreandroid.R

/**
 * Glide target that saves the loaded bitmap under photoName; the fragment reports the outcome.
 */
class DownloadPhotoTarget(
    private val context: Context,
    private val photoName: String,
    private val fragment: PhotoSliderFragment
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        saveImage(context, resource, photoName, fragment)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // This target has no view of its own, so the failure is reported through the fragment
        // after the base handling runs.
        fragment.showSnackbar(R.string.shared_photo_error_saving, false)
    }
}
