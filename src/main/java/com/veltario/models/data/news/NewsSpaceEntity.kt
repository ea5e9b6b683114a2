/*
 * Stores one news item in ObjectBox, with nullable scalar fields, a single author relation and a
 * list of tags. Both relations are built in field initializers from the NewsSpaceEntity_ property
 * info, with this entity as their owner. equals and hashCode compare only id and the scalar
 * fields, so author, tags and the store reference never affect equality.
 */
package com.veltario.models.data.news

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

import java.util.Date

@Entity
class NewsSpaceEntity(
    @field:Id var id: Long = 0,
    val title: String? = null,
    val description: String? = null,
    val content: String? = null,
    val isImportant: Boolean? = null,
    val isCommentsEnabled: Boolean? = null,
    val publishedAt: Date? = null,
    val deferredTo: Date? = null,
    val isRead: Boolean? = null,
    val inFavorites: Boolean? = null,
    val commentsCount: Long? = null
) {
    // Store reference used by ObjectBox to resolve relations
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * ToOne link to the author. Each instance creates its own link with itself as owner, so every
     * entity tracks its own target.
     */
    @JvmField
    var author: ToOne<NewsAuthorSpaceEntity> = ToOne(this, NewsSpaceEntity_.author)

    /**
     * ToMany list of tags, owned by this entity in the same way as author.
     */
    @JvmField
    var tags: ToMany<NewsTagSpaceEntity> = ToMany(this, NewsSpaceEntity_.tags)

    /**
     * A nullable Boolean that is null counts as different from false. Date fields match when they
     * hold the same millisecond time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsSpaceEntity) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (content != other.content) return false
        if (isImportant != other.isImportant) return false
        if (isCommentsEnabled != other.isCommentsEnabled) return false
        if (publishedAt != other.publishedAt) return false
        if (deferredTo != other.deferredTo) return false
        if (isRead != other.isRead) return false
        if (inFavorites != other.inFavorites) return false
        if (commentsCount != other.commentsCount) return false

        return true
    }

    /**
     * Uses the same fields as equals and puts 0 in place of each null. Because id is mutable and
     * included, the hash changes whenever id is reassigned.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (isImportant?.hashCode() ?: 0)
        result = 31 * result + (isCommentsEnabled?.hashCode() ?: 0)
        result = 31 * result + (publishedAt?.hashCode() ?: 0)
        result = 31 * result + (deferredTo?.hashCode() ?: 0)
        result = 31 * result + (isRead?.hashCode() ?: 0)
        result = 31 * result + (inFavorites?.hashCode() ?: 0)
        result = 31 * result + (commentsCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewsSpaceEntity(" +
                "id=$id, " +
                "title=$title, " +
                "description=$description, " +
                "content=$content, " +
                "isImportant=$isImportant, " +
                "isCommentsEnabled=$isCommentsEnabled, " +
                "publishedAt=$publishedAt, " +
                "deferredTo=$deferredTo, " +
                "isRead=$isRead, " +
                "inFavorites=$inFavorites, " +
                "commentsCount=$commentsCount" +
                ")"
    }
}
