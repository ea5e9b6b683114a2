package com.veltario.models.data.stories

import com.core.stuffs.string.empty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import java.util.Date

/**
 * История
 * @param isViewed Просмотрена ли история
 * @param previewImageUrl Ссылка на изображение для предпросмотра
 * @param previewText Текст предпросмотра
 */
@Entity
data class StoryEntity(
    @Id
    var id: Long = 0,
    var isViewed: Boolean = false,
    val previewImageUrl: String = String.empty(),
    val previewText: String = String.empty(),
    val isShowingOnRelease: Boolean? = null,
    val startDate: Date? = null,
    val endDate: Date? = null
) {
    @io.objectbox.annotation.Transient
    @JvmField
    var __boxStore: io.objectbox.BoxStore? = null

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore sub-stories.
     * Reading it before ObjectBox sets it throws UninitializedPropertyAccessException.
     */
    lateinit var subStories: ToMany<SubStoryEntity>
}
