package com.core.models.data.estate

import io.objectbox.annotation.Entity

/**
 * ObjectBox builds its persistence code from this annotation, so each constructor property becomes
 * a stored property.
 */
@Entity
data class FilterOptionsVisibilityEntity(
    var cityId: Long,
    val classCottages: Boolean,
    val streetFlats: Boolean,
    val actionRent: Boolean,
    val classFlats: Boolean,
    val streetOffices: Boolean,
    val classGarages: Boolean,
    val houseFlats: Boolean,
    val houseCottages: Boolean,
    val houseOffices: Boolean,
    val streetCottages: Boolean,
    val classJk: Boolean,
    val classOffices: Boolean,
    val actionSale: Boolean,
    val actionLease: Boolean,
    val actionBuy: Boolean,
) {
    /**
     * Copies each field to the parameter of the same name, so adding or renaming a flag means
     * changing this class, its constructor call and FilterOptionsVisibility together.
     */
    fun toDomain(): FilterOptionsVisibility {
        return FilterOptionsVisibility(
            cityId = cityId,
            classCottages = classCottages,
            streetFlats = streetFlats,
            actionRent = actionRent,
            classFlats = classFlats,
            streetOffices = streetOffices,
            classGarages = classGarages,
            houseFlats = houseFlats,
            houseCottages = houseCottages,
            houseOffices = houseOffices,
            streetCottages = streetCottages,
            classJk = classJk,
            classOffices = classOffices,
            actionSale = actionSale,
            actionLease = actionLease,
            actionBuy = actionBuy
        )
    }
}
