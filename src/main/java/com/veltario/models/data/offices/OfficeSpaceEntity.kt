package com.veltario.models.data.offices

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * addressId and addressName have no defaults, unlike the news entities, so every construction must
 * pass them, even as null.
 */
@Entity
class OfficeSpaceEntity(
    @field:Id var id: Long = 0,
    val addressId: Long?,
    val addressName: String?,
    val currencyId: Long? = null,
    val cityId: Long? = null
) {

    /**
     * The inverse of OfficeSpace.toDb: the entity id is returned as officeId.
     */
    fun toDomain() = OfficeSpace(
        officeId = id,
        addressId = addressId,
        addressName = addressName
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeSpaceEntity) return false

        if (id != other.id) return false
        if (addressId != other.addressId) return false
        if (addressName != other.addressName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (addressId?.hashCode() ?: 0)
        result = 31 * result + (addressName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfficeSpaceEntity(id=$id, addressId=$addressId, addressName=$addressName)"
    }
}
