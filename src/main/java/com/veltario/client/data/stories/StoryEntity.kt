/*
 * ObjectBox entity for a cached story; its default values let the store create instances without
 * arguments. Its sub-stories live in a separate box and are reached through a to-many relation.
 */
package com.veltario.client.data.stories

import com.veltario.client.stuffs.java.string.empty
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.relation.ToMany
import java.util.Date

@Entity
class StoryEntity(
    var id: Long = 0,
    val previewImageUrl: String = String.empty(),
    val previewText: String = String.empty(),
    val isShowingOnRelease: Boolean? = null,
    val startDate: Date? = null,
    val endDate: Date? = null
) {
    
    /**
     * The store reference the relation needs in order to load its targets; Transient keeps it out
     * of the stored columns.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * ObjectBox to-many relation to the sub-stories; loaded through the entity's box store.
     */
    @JvmField
    var subStories: ToMany<SubStoryEntity> = ToMany(this, StoryEntity_.subStories)
    
    /**
     * Reading subStories here loads the related sub-story entities from the store.
     */
    fun toDomain() = Story(
        id, previewImageUrl, previewText,
        isShowingOnRelease, startDate, endDate,
        subStories.map(SubStoryEntity::toDomain)
    )
}
