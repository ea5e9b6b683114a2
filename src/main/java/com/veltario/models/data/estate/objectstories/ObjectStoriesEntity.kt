/*
 * Stores one story of an estate object in ObjectBox: its links, the object, type, uploader and
 * content type ids, creation and update times, view counter, and the uploader's name and photo.
 */
package com.veltario.models.data.estate.objectstories

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class ObjectStoriesEntity(
    @Id(assignable = true) var id: Long = 0,
    val idStory: String? = null,
    val videoLink: String? = null,
    val previewImageLink: String? = null,
    val objectId: Long = 0,
    val type: Long = 0,
    val uploaderId: Long = 0,
    val storiesContentTypeId: Int = 0,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val viewedCounter: String? = null,
    val userFio: String? = null,
    val userPhoto: String? = null
)
