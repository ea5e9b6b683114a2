/*
 * Stores one new-building flat as an ObjectBox entity: house, complex and location ids and names,
 * prices, deadlines, floor layout, area and many optional descriptive fields. Equality, hashing
 * and toString share one set of fields, from id through statusType, so the properties declared
 * after statusType never affect whether two entities are equal, how they hash or how they print.
 */
package com.veltario.models.data.newcomplex.flat

import io.objectbox.annotation.Entity

@Entity
class NewHouseFlatsEntity(
    var id: Long,
    val newHouseId: Long,
    val newHouseName: String,
    val rooms: Int,
    val newComplexId: Long,
    val newComplexName: String,
    val city: String? = null,
    val cityId: Long? = null,
    val district: String? = null,
    val street: String? = null,
    val price: Long,
    val salePrice: Long?,
    val areaPrice: Long,
    val deadlineYear: Int?,
    val deadlineQuarter: Int?,
    val floor: Int,
    val floors: Int,
    val cellingHeight: Float?,
    val isApartments: Boolean,
    val isStudio: Boolean,
    val entranceNumber: Long,
    val area: Float,
    val wall: Long?,
    val keep: Long?,
    val objectOwnerType: Long?,
    val photo: String?,
    val genPlanLeased: Boolean? = null,
    val siteLink: String? = null,
    val statusType: Long?,
    val flat: String? = null,
    val currencyId: Long? = null,
    val windowsView: List<String>? = null,
    val studioType: String? = null,
    val soldWithParking: Boolean? = null,
    val floorPlan: String? = null,
    val ownerTypeName: String? = null,
    val keysHandover: String? = null,
    val salesStart: String? = null,
    val calculationMethods: String? = null,
    val newHousingCharacteristics: String? = null,
    val hasWithoutDownPayment: Boolean? = null,
    val newBuildingStatus: Long? = null,
    val registration: Long? = null,
) {

    /**
     * Checks fields in declaration order and stops at the first difference; two entities that
     * differ only in flat, currencyId, windowsView or any later field still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewHouseFlatsEntity) return false

        if (id != other.id) return false
        if (newHouseId != other.newHouseId) return false
        if (newHouseName != other.newHouseName) return false
        if (rooms != other.rooms) return false
        if (newComplexId != other.newComplexId) return false
        if (newComplexName != other.newComplexName) return false
        if (city != other.city) return false
        if (cityId != other.cityId) return false
        if (district != other.district) return false
        if (street != other.street) return false
        if (price != other.price) return false
        if (salePrice != other.salePrice) return false
        if (areaPrice != other.areaPrice) return false
        if (deadlineYear != other.deadlineYear) return false
        if (deadlineQuarter != other.deadlineQuarter) return false
        if (floor != other.floor) return false
        if (floors != other.floors) return false
        // On Float? the != check treats two nulls as equal and otherwise follows IEEE 754 rules,
        // which differ from the compareTo check used for area.
        if (cellingHeight != other.cellingHeight) return false
        if (isApartments != other.isApartments) return false
        if (isStudio != other.isStudio) return false
        if (entranceNumber != other.entranceNumber) return false
        // Boxed Float equality semantics (NaN equals NaN, 0.0 differs from -0.0)
        if (area.compareTo(other.area) != 0) return false
        if (wall != other.wall) return false
        if (keep != other.keep) return false
        if (objectOwnerType != other.objectOwnerType) return false
        if (photo != other.photo) return false
        if (genPlanLeased != other.genPlanLeased) return false
        if (siteLink != other.siteLink) return false
        if (statusType != other.statusType) return false

        return true
    }

    /**
     * Mixes the same fields as equals into a 31-based polynomial; for example id 1 then newHouseId
     * 2 gives 31 * 1 + 2 = 33 before newHouseName is added.
     */
    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits together, so non-negative ids below 2^31
        // hash to their own value.
        var result = id.hashCode()
        result = 31 * result + newHouseId.hashCode()
        result = 31 * result + newHouseName.hashCode()
        // Int fields such as rooms, floor and floors are added directly, without a hashCode call.
        result = 31 * result + rooms
        result = 31 * result + newComplexId.hashCode()
        result = 31 * result + newComplexName.hashCode()
        // Each nullable field adds 0 when null, which matches equals, where two nulls are equal.
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (salePrice?.hashCode() ?: 0)
        result = 31 * result + areaPrice.hashCode()
        result = 31 * result + (deadlineYear?.hashCode() ?: 0)
        result = 31 * result + (deadlineQuarter?.hashCode() ?: 0)
        result = 31 * result + floor
        result = 31 * result + floors
        result = 31 * result + (cellingHeight?.hashCode() ?: 0)
        // Booleans hash as 1 / 0
        result = 31 * result + (if (isApartments) 1 else 0)
        result = 31 * result + (if (isStudio) 1 else 0)
        result = 31 * result + entranceNumber.hashCode()
        // Float.hashCode uses the float's bit pattern, the same view compareTo takes in the area
        // check, so areas that compare equal always hash alike.
        result = 31 * result + area.hashCode()
        result = 31 * result + (wall?.hashCode() ?: 0)
        result = 31 * result + (keep?.hashCode() ?: 0)
        result = 31 * result + (objectOwnerType?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (genPlanLeased?.hashCode() ?: 0)
        result = 31 * result + (siteLink?.hashCode() ?: 0)
        result = 31 * result + (statusType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the same fields that equals compares, so the later optional properties never
        // appear in the output.
        return "NewHouseFlatsEntity(id=$id, newHouseId=$newHouseId, newHouseName=$newHouseName, rooms=$rooms, newComplexId=$newComplexId, newComplexName=$newComplexName, " +
                "city=$city, cityId=$cityId, district=$district, street=$street, price=$price, salePrice=$salePrice, areaPrice=$areaPrice, deadlineYear=$deadlineYear, deadlineQuarter=$deadlineQuarter, " +
                "floor=$floor, floors=$floors, cellingHeight=$cellingHeight, isApartments=$isApartments, isStudio=$isStudio, entranceNumber=$entranceNumber, area=$area, wall=$wall, keep=$keep, " +
                "objectOwnerType=$objectOwnerType, photo=$photo, genPlanLeased=$genPlanLeased, siteLink=$siteLink, statusType=$statusType)"
    }
}
