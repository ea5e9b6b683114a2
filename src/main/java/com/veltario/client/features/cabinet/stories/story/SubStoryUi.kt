/*
 * Holds the content of one sub-story page, and as a data class it compares by all its fields.
 */
package com.veltario.client.features.cabinet.stories.story

data class SubStoryUi(
    val id: Long,
    val imageUrl: String,
    val title: String,
    val body: String,
    val templateNumber: Int,
    val nextSubStoryId: Long?,
    val previousSubStoryId: Long?,
    val hasReadMoreButton: Boolean,
    val readMoreLink: String?
)
