/*
 * Describes one query over specialists: a specialist type, a free-text fast filter, optional id
 * lists for specialists, agencies, departments, positions and managers, a city or space city id,
 * paging by limit and offset, and a sort field with a direction. Every field is private and set
 * only at construction, so the class is only compared, hashed and printed. equals and hashCode
 * cover the same thirteen fields, so two filters built from the same arguments are equal and hash
 * the same.
 */
package com.veltario.models.data.phonebook

import com.core.models.data.city.City
import com.core.models.data.common.SortingDirection
import com.core.models.mnemonics.specialist.SpecialistType

/**
 * Every parameter has a default, so any two filters built with no arguments are equal.
 */
class SpecialistFilter(
    private val specialistType: SpecialistType = SpecialistType.VELTARIO,
    private val fastFilter: String? = null,
    private val ids: List<Long>? = null,
    private val city: City? = null,
    private val spaceCityId: Long? = null,
    private val agencyIds: List<Long>? = null,
    private val departmentIds: List<Long>? = null,
    private val positionIds: List<Long>? = null,
    private val managerIds: List<Long>? = null,
    private val limit: Int = 0,
    private val offset: Int = 0,
    private val sortingField: ContactSortingField = ContactSortingField.NAME,
    private val sortingDirection: SortingDirection = SortingDirection.ASC
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpecialistFilter) return false

        if (specialistType != other.specialistType) return false
        if (fastFilter != other.fastFilter) return false
        // List equality compares elements in order, so listOf(1, 2) and listOf(2, 1) differ, and a
        // null list differs from an empty one.
        if (ids != other.ids) return false
        if (city != other.city) return false
        if (spaceCityId != other.spaceCityId) return false
        if (agencyIds != other.agencyIds) return false
        if (departmentIds != other.departmentIds) return false
        if (positionIds != other.positionIds) return false
        if (managerIds != other.managerIds) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (sortingField != other.sortingField) return false
        return sortingDirection == other.sortingDirection
    }

    override fun hashCode(): Int {
        var result = specialistType.hashCode()
        result = 31 * result + (fastFilter?.hashCode() ?: 0)
        // A null field adds 0 while an empty list adds 1, so ids = null and ids = emptyList() also
        // hash differently.
        result = 31 * result + (ids?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (spaceCityId?.hashCode() ?: 0)
        result = 31 * result + (agencyIds?.hashCode() ?: 0)
        result = 31 * result + (departmentIds?.hashCode() ?: 0)
        result = 31 * result + (positionIds?.hashCode() ?: 0)
        result = 31 * result + (managerIds?.hashCode() ?: 0)
        // Int fields are added as they are; with limit 20, result r becomes 31 * r + 20.
        result = 31 * result + limit
        result = 31 * result + offset
        result = 31 * result + sortingField.hashCode()
        result = 31 * result + sortingDirection.hashCode()
        return result
    }

    override fun toString(): String {
        // Writes every field by name, with null values shown as null and lists in their own
        // toString form.
        return "SpecialistFilter(specialistType=$specialistType, fastFilter=$fastFilter, ids=$ids, " +
            "city=$city, spaceCityId=$spaceCityId, agencyIds=$agencyIds, departmentIds=$departmentIds, " +
            "positionIds=$positionIds, managerIds=$managerIds, limit=$limit, offset=$offset, " +
            "sortingField=$sortingField, sortingDirection=$sortingDirection)"
    }
}
