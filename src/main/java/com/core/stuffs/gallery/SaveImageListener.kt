/*
 * Receives the outcome of saveImage: success, or the exception that stopped it.
 */
package com.core.stuffs.gallery

interface SaveImageListener {
    fun onImageSaved()
    fun onErrorSavingImage(exception: Exception)
}
