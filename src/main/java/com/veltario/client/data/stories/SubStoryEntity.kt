package com.veltario.client.data.stories

import com.veltario.client.stuffs.java.string.empty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Every parameter has a default so ObjectBox can create instances without arguments; id 0 marks an
 * object not yet stored.
 */
@Entity
class SubStoryEntity(
    @Id
    var id: Long = 0,
    val storyId: Long = 0,
    val priority: Int = 0,
    val imageUrl: String = String.empty(),
    val readMoreUrl: String? = null,
    val title: String = String.empty(),
    val hasReadMoreButton: Boolean = false,
    val text: String = String.empty(),
    val templateNumber: Int = 0
) {
    fun toDomain() = SubStory(
        id, storyId, priority, imageUrl, readMoreUrl, title, hasReadMoreButton, text, templateNumber
    )
}
