/*
 * Domain model for one sub-story, the content of a single story slide, linked to its parent story
 * by storyId.
 */
package com.veltario.client.data.stories

data class SubStory(
    val id: Long,
    private val storyId: Long,
    val priority: Int,
    val imageUrl: String,
    val readMoreUrl: String?,
    val title: String,
    val hasReadMoreButton: Boolean,
    val text: String,
    val templateNumber: Int
) {
    /**
     * Copies every field by position into the storage entity, keeping id.
     */
    fun toDb() = SubStoryEntity(
        id, storyId, priority, imageUrl, readMoreUrl, title, hasReadMoreButton, text, templateNumber
    )
}
