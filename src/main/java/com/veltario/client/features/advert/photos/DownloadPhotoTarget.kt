/*
 * Receives one photo's decoded bitmap from Glide and passes it to saveImage under the given name.
 * The fragment acts as the SaveImageListener that learns whether the save succeeded. A failed load
 * instead shows an error snackbar through the fragment.
 */
package com.veltario.client.features.advert.photos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.core.stuffs.gallery.saveImage
import com.veltario.client.R

class DownloadPhotoTarget(
    private val context: Context,
    private val photoName: String,
    private val fragment: AdvertUploadedPhotosFragment
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        saveImage(context, resource, photoName, fragment)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Shows nothing when the fragment's view is gone by the time the load fails.
        fragment.showSnackBar(R.string.shared_photo_error_saving)
    }
}
