/*
 * Pairs two ids as a plain value, and riesId can be read only through toDb or toString. toDb
 * copies both ids in the same order into a RelatedCitiesSpaceEntity. equals and hashCode use both
 * fields, so two instances match only when both ids match.
 */
package com.core.models.data.relatedcities

class RelatedCitiesSpace(val id: Long, private val riesId: Long) {
    fun toDb() = RelatedCitiesSpaceEntity(id, riesId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedCitiesSpace) return false

        if (id != other.id) return false
        if (riesId != other.riesId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + riesId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RelatedCitiesSpace(id=$id, riesId=$riesId)"
    }


}
