/*
 * Storable form of RelatedCitiesSpace, marked as an ObjectBox entity. The zero defaults allow
 * construction with no arguments, and id is a var so it can be changed after creation. equals and
 * hashCode use both fields, as in RelatedCitiesSpace.
 */
package com.core.models.data.relatedcities

import io.objectbox.annotation.Entity

@Entity
class RelatedCitiesSpaceEntity(var id: Long = 0, val riesId: Long = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedCitiesSpaceEntity) return false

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
        return "RelatedCitiesSpaceEntity(id=$id, riesId=$riesId)"
    }


}
