/*
 * Lists story previews, drawing every item through StoryDelegate with the given click listener.
 */
package com.veltario.client.features.cabinet.stories

import com.core.stuffs.android.recycler.EasyAdapter

class StoriesAdapter(listener: StoryDelegate.Listener) : EasyAdapter<StoryPreviewUi>(StoryDelegate(listener))
