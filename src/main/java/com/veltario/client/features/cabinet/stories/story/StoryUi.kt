/*
 * Groups one story's sub-stories under an id, and equality is by reference.
 */
package com.veltario.client.features.cabinet.stories.story

class StoryUi(
    val id: Long,
    val subStories: List<SubStoryUi>
)
