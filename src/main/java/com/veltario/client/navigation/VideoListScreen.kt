/*
 * Describes a full-fragment destination that forwards an estate class and three ids to the video
 * list fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.objectsui.video.videolist.VideoListFragment

/**
 * Any id left out is passed as -1 and the class as EstateClass.OTHER; as a data class, two screens
 * with equal fields compare equal.
 */
data class VideoListScreen(
    private val estateClass: EstateClass = EstateClass.OTHER,
    private val estateId: Long = -1,
    private val newComplexId: Long = -1,
    private val cottageVillageId: Long = -1,
): FragmentScreen() {
    override fun create(): Fragment {
        return VideoListFragment.newInstance(
            estateClass = estateClass,
            estateId = estateId,
            newComplexId = newComplexId,
            cottageVillageId = cottageVillageId
        )
    }
}
