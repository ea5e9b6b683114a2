package com.veltario.models.data.stories

import com.core.stuffs.string.empty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Подраздел (экран) истории
 * @param templateNumber Номер шаблона истории
 */
@Entity
class SubStoryEntity(
    @Id
    var id: Long = 0,
    val storyId: Long = 0,
    val eventName: String = String.empty(),
    val priority: Int = 0,
    val imageUrl: String = String.empty(),
    val readMoreUrl: String? = null,
    val title: String = String.empty(),
    val hasReadMoreButton: Boolean = false,
    val text: String = String.empty(),
    val templateNumber: Int = 0
)
