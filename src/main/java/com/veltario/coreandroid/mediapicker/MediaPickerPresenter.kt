/*
 * Holds the state of one pick request, namely its type, its listener and the camera file Uri, all
 * set by the fragment. It forwards each outcome to the listener when one is set. clean clears all
 * three and tells the view to remove the fragment, so outcomes reported after it reach no one.
 */
package com.veltario.coreandroid.mediapicker

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.arellomobile.mvp.MvpPresenter
import com.veltario.coreandroid.mediapicker.MediaPickerFragment.MediaPickerCallback

class MediaPickerPresenter : MvpPresenter<MediaPickerView>() {
    var type: MediaPickerType? = null
        set(value) {
            field = value
        }
    private var listener: MediaPickerCallback? = null
    var mediaFile: Uri? = null

    fun setListener(listener: MediaPickerCallback?) {
        this.listener = listener
    }

    /**
     * False when the type is null or PickSpecificDocument.
     */
    fun isOnlyImage() = type in MediaPickerType.onlyImageTypes

    fun onReceived(photos: List<DocumentFile>) {
        listener?.onReceived(photos)
    }

    fun clean() {
        listener = null
        type = null
        mediaFile = null
        viewState.removeFragment()
    }

    fun onTypeError() {
        listener?.onTypeError()
    }

    fun onReadError() {
        listener?.onReadError()
    }

    fun onCancel() = listener?.onCancel()
}
