/*
 * Domain model of a story that converts to the preview card, the detail screen model and the
 * database entity. The conversions it offers do not share state.
 */
package com.veltario.client.data.stories

import com.veltario.client.features.cabinet.stories.StoryPreviewUi
import com.veltario.client.features.cabinet.stories.story.StoryUi
import com.veltario.client.features.cabinet.stories.story.SubStoryUi
import java.util.Date

/**
 * The path is appended as is, so it must already start with a separator.
 */
fun String.toFullUrl() = "https://cdn.stories-app.example/content$this"

class Story(
    private val id: Long,
    val previewImageUrl: String,
    private val previewText: String,
    private val isShowingOnRelease: Boolean?,
    private val startDate: Date?,
    private val endDate: Date?,
    val subStories: List<SubStory>
) {
    
    fun toPreviewUi() = StoryPreviewUi(id, previewText, previewImageUrl.toFullUrl())
    
    /**
     * Sorting comes before linking, so neighbour ids follow priority order rather than server
     * order.
     */
    fun toUi() = StoryUi(
        id,
        subStories.sortedBy { it.priority }.getLinkedSubStoriesUiList()
    )
    
    /**
     * Sub-stories are left out here; they are linked to the entity separately when it is stored.
     */
    fun toDb() = StoryEntity(
        id, previewImageUrl, previewText,
        isShowingOnRelease, startDate, endDate
    )
    
    // Each sub-story UI item knows the ids of its neighbours
    private fun List<SubStory>.getLinkedSubStoriesUiList(): List<SubStoryUi> {
        var previousId: Long? = null
        // Example: sub-story ids 5, 7 and 9 give 5 with previous null and next 7, 7 with previous
        // 5 and next 9, and 9 with previous 7 and next null.
        return mapIndexed { i, item ->
            val nextId: Long? = if (i < size - 1) {
                get(i + 1).id
            } else null
            
            // previousId is updated after each item is built, so the next item picks it up.
            SubStoryUi(
                item.id, item.imageUrl.toFullUrl(),
                item.title, item.text, item.templateNumber,
                nextId, previousId, item.hasReadMoreButton, item.readMoreUrl
            ).also { previousId = it.id }
        }
    }
}
