/*
 * Describes a dialog destination holding a story id, which create forwards to the story fragment's
 * newInstance factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.cabinet.stories.story.StoryFragment
import com.veltario.client.smartnavigation.DialogScreen

class StoryScreen(
    private val storyId: Long
) : DialogScreen() {
    override fun create(): DialogFragment {
        return StoryFragment.newInstance(storyId)
    }
}
