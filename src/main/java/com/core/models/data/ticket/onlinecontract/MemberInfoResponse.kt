/*
 * Holds one contract member as parsed by Gson and converts it to ContractMemberInfo. Unlike the
 * other fields, isSigned arrives as a string and is turned into a Boolean by checkBoolean, and a
 * null value becomes false.
 */
package com.core.models.data.ticket.onlinecontract

import com.core.stuffs.string.checkBoolean
import com.google.gson.annotations.SerializedName

class MemberInfoResponse(
    @SerializedName("isSigned") private val isSigned: String?,
    @SerializedName("fullName") private val fullName: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("photo") private val photo: String?
) {
    /**
     * A missing type becomes UNKNOWN, and so does a type whose text matches no MemberType key.
     * Keys are compared case-sensitively, so "Buy" also gives UNKNOWN.
     */
    fun toDomain(): ContractMemberInfo {
        return ContractMemberInfo(
            isSigned = isSigned?.checkBoolean() ?: false,
            fullName = fullName.orEmpty(),
            type = type?.let { MemberType.get(it) } ?: MemberType.UNKNOWN,
            photo = photo.orEmpty()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberInfoResponse) return false

        if (isSigned != other.isSigned) return false
        if (fullName != other.fullName) return false
        if (type != other.type) return false
        if (photo != other.photo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSigned?.hashCode() ?: 0
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MemberInfoResponse(isSigned=$isSigned, fullName=$fullName, type=$type, photo=$photo)"
    }
}
