package com.veltario.models.data.offices

import com.core.stuffs.numbers.orZero
import com.google.gson.annotations.SerializedName

class OfficeSpaceResponse {

    @SerializedName("objectId")
    private var objectId: String? = null

    @SerializedName("createdAt")
    private var createdAt: String? = null

    @SerializedName("updatedAt")
    private var updatedAt: String? = null

    @SerializedName("officeId")
    private var officeId: Long? = null

    @SerializedName("addressId")
    private var address: OfficeAddressResponse? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("site")
    private var site: String? = null

    /**
     * officeId goes through orZero() to give OfficeSpace a non-null Long. addressId comes from the
     * nested address id and is null when the address is absent. addressName takes the top-level
     * name, not the nested value. For example,
     * {"officeId":5,"addressId":{"id":9,"value":"X"},"name":"Main"} gives OfficeSpace(5, 9,
     * "Main").
     */
    fun toDomain() = OfficeSpace(
        officeId = officeId.orZero(),
        addressId = address?.id,
        addressName = name
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeSpaceResponse) return false

        if (objectId != other.objectId) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (officeId != other.officeId) return false
        if (address != other.address) return false
        if (name != other.name) return false
        if (site != other.site) return false

        return true
    }

    override fun hashCode(): Int {
        var result = objectId?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (officeId?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (site?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfficeSpaceResponse(" +
                "objectId=$objectId, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt, " +
                "officeId=$officeId, " +
                "address=$address, " +
                "name=$name, " +
                "site=$site" +
                ")"
    }
}
