/*
 * Stores a news item as an ObjectBox entity with its header, text, author, comment settings, read
 * id and attachments; an id of 0 marks a new record.
 */
package com.core.models.data.news

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class NewsEntity(
    @Id
    var id: Long = 0,
    val header: String? = null,
    val text: String? = null,
    val authorFio: String? = null,
    val authorAvatar: String? = null,
    val chatAllowed: Boolean = false,
    val date: Date,
    val newsReadId: Long,
    val commentsLimit: Int,
    val attachments: List<NewsAttachment>
)
