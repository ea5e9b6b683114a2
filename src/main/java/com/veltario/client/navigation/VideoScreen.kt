/*
 * Describes a dialog destination holding a video URL string that create passes unchanged to the
 * video fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.objectsui.video.VideoFragment

class VideoScreen(
    private val videoUrl: String
) : DialogScreen() {
    override fun create(): DialogFragment {
        return VideoFragment.newInstance(videoUrl)
    }
}
