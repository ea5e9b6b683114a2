/*
 * Stories section: Unknown counts as loading in CabinetState, Empty has no previews, Content
 * carries the list.
 */
package com.veltario.client.features.cabinet

import com.veltario.client.features.cabinet.stories.StoryPreviewUi

sealed class StoriesState {
    object Unknown : StoriesState()
    object Empty : StoriesState()
    class Content(val stories: List<StoryPreviewUi>) : StoriesState()
}
