/*
 * Office record on the domain side that converts to OfficeSpaceEntity for storage. Equality covers
 * all three fields, including the private addressId.
 */
package com.veltario.models.data.offices

class OfficeSpace(
    val officeId: Long,
    private val addressId: Long?,
    val addressName: String?
) {

    /**
     * officeId becomes the entity's id. currencyId and cityId stay at their null defaults, so an
     * entity made here never carries a currency or city.
     */
    fun toDb() = OfficeSpaceEntity(
        id = officeId,
        addressId = addressId,
        addressName = addressName
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeSpace) return false

        if (officeId != other.officeId) return false
        if (addressId != other.addressId) return false
        if (addressName != other.addressName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = officeId.hashCode()
        result = 31 * result + (addressId?.hashCode() ?: 0)
        result = 31 * result + (addressName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfficeSpace(officeId=$officeId, addressId=$addressId, addressName=$addressName)"
    }
}
