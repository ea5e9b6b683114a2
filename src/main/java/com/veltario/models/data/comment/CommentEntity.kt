/*
 * Stores one comment in ObjectBox: its topic and topic type, text, creation time, and the author's
 * id, name, avatar and position.
 */
package com.veltario.models.data.comment

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * The id is assignable, so a nonzero id set by the caller is kept.
 */
@Entity
data class CommentEntity(
    @Id(assignable = true) var id: Long = 0,
    val topicId: Long = 0,
    val topicTypeId: Long = 0,
    val text: String? = null,
    val createdAt: Date? = null,
    val authorId: Long = 0,
    val authorFullName: String? = null,
    val authorAvatar: String? = null,
    val authorPosition: String? = null
)
