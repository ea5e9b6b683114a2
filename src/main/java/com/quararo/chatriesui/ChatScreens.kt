/*
 * Groups chat navigation screens. PhotoSliderScreen keeps the gallery settings it is given. When
 * the navigation layer asks for its dialog, it turns those settings into a photo slider fragment's
 * arguments.
 */
package com.quararo.chatriesui

import androidx.fragment.app.DialogFragment

import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.coreandroid.photoslider.PhotoSliderArgumentEvents
import com.veltario.coreandroid.photoslider.PhotoSliderFragment

object ChatScreens {
    class PhotoSliderScreen(
        private val photosUrls: List<String>,
        private val selectedPosition: Int = 0,
        private val zoomable: Boolean = true,
        private val isDownloadable: Boolean = true,
        private val photosComments: List<String> = emptyList(),
        private val analyticEvents: PhotoSliderArgumentEvents = PhotoSliderArgumentEvents()
    ) : DialogScreen() {

        /**
         * Builds a new fragment on each call. If only URLs are given, the slider opens on the
         * first photo, is zoomable and downloadable, and shows no comments. analyticEvents is
         * passed on as the fragment's events.
         */
        override fun create(): DialogFragment = PhotoSliderFragment.newInstance(
            PhotoSliderFragment.Arguments(
                photosUrls = photosUrls,
                selectedPosition = selectedPosition,
                zoomable = zoomable,
                isDownloadable = isDownloadable,
                photosComments = photosComments,
                events = analyticEvents,
            )
        )
    }
}
