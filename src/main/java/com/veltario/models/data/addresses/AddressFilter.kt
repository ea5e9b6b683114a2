/*
 * Describes an address search for one office and turns it into an AddressesByOfficeRequest through
 * toRequest. Every field is private, so the filter is read only through that conversion, equality,
 * hashing and toString. By default the bounds search from city level with no upper bound.
 */
package com.veltario.models.data.addresses

import com.core.stuffs.numbers.isNotNullOrEmpty

class AddressFilter(
    private val officeId: Long,
    private val value: String?,
    private val valueHouse: String? = null,
    private val valueFlat: String? = null,
    private val valueLand: String? = null,
    private val ignoreBase: Boolean = false,
    private val fromBound: Boundary? = Boundary.CITY,
    private val toBound: Boundary? = null
) {
    /**
     * Arguments are passed by position, so their order must match the request's constructor; land
     * comes before flat here. A value for which isNotNullOrEmpty is false is sent as null, and
     * each bound is sent as its string code, for example CITY as "city".
     */
    fun toRequest(): AddressesByOfficeRequest {
        return AddressesByOfficeRequest(
            officeId,
            ignoreBase,
            value?.takeIf { it.isNotNullOrEmpty() },
            valueHouse,
            valueLand,
            valueFlat,
            fromBound?.value,
            toBound?.value
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressFilter) return false

        if (officeId != other.officeId) return false
        if (value != other.value) return false
        if (valueHouse != other.valueHouse) return false
        if (valueFlat != other.valueFlat) return false
        if (valueLand != other.valueLand) return false
        if (ignoreBase != other.ignoreBase) return false
        if (fromBound != other.fromBound) return false
        if (toBound != other.toBound) return false

        return true
    }

    override fun hashCode(): Int {
        var result = officeId.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (valueHouse?.hashCode() ?: 0)
        result = 31 * result + (valueFlat?.hashCode() ?: 0)
        result = 31 * result + (valueLand?.hashCode() ?: 0)
        // The Boolean adds 1 or 0, in step with how equals compares ignoreBase.
        result = 31 * result + (if (ignoreBase) 1 else 0)
        result = 31 * result + (fromBound?.hashCode() ?: 0)
        result = 31 * result + (toBound?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressFilter(officeId=$officeId, value=$value, valueHouse=$valueHouse, valueFlat=$valueFlat, valueLand=$valueLand, ignoreBase=$ignoreBase, fromBound=$fromBound, toBound=$toBound)"
    }

    /**
     * Constants run from COUNTRY down to HOUSE, and value is the code placed in the request.
     */
    enum class Boundary(val value: String) {
        COUNTRY("country"), REGION("region"), AREA("area"), CITY("city"), SETTLEMENT("settlement"), STREET("street"), HOUSE("house")
    }
}
