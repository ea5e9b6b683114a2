/*
 * Holds one regional relation: a city id and name, a creation date, and parent and ecosystem
 * flags. Equality, hashing and printing are based on these fields.
 */
package com.veltario.models.data.ticket.regionalRelation

import java.util.Date

class RegionalRelation {
    private var id: Long? = null

    private var dateCreate: Date? = null

    private var regionalCityId: Long? = null

    private var regionalCityName: String? = null

    private var isParent: Boolean = false

    private var isEcosystem: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This uses an is-check rather than a class comparison; because the class is final, it
        // still accepts only RegionalRelation instances.
        if (other !is RegionalRelation) return false

        if (id != other.id) return false
        if (dateCreate != other.dateCreate) return false
        if (regionalCityId != other.regionalCityId) return false
        if (regionalCityName != other.regionalCityName) return false
        if (isParent != other.isParent) return false
        if (isEcosystem != other.isEcosystem) return false

        return true
    }

    /**
     * With only isParent true and everything else null, the hash goes 0, 0, 0, 0, 1, 31, 961.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (dateCreate?.hashCode() ?: 0)
        result = 31 * result + (regionalCityId?.hashCode() ?: 0)
        result = 31 * result + (regionalCityName?.hashCode() ?: 0)
        // isParent adds 1 or 0 here, while the nullable isEcosystem below adds Boolean.hashCode,
        // which is 1231 for true and 1237 for false.
        result = 31 * result + (if (isParent) 1 else 0)
        // responsible is always null and adds nothing to the hash
        result = 31 * result
        result = 31 * result + (isEcosystem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegionalRelation(id=$id, dateCreate=$dateCreate, regionalCityId=$regionalCityId, regionalCityName=$regionalCityName, isParent=$isParent, responsible=null, isEcosystem=$isEcosystem)"
    }


    companion object
}
