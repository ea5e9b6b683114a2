/*
 * Holds a city id with fifteen boolean visibility flags for filter options and copies them into a
 * FilterOptionsVisibilityEntity through toDb. All fields are vals, so an instance cannot change
 * once it is built. Equals, hashCode and toString each cover the city id and every flag, so
 * instances behave as values. The city id, actionLease and actionBuy are private, so outside code
 * reaches them only through toDb or the text form.
 */
package com.core.models.data.estate

/**
 * The parameters are positional, and all but the first are Boolean. Swapping two flag arguments
 * still compiles, so callers must keep exactly this order.
 */
class FilterOptionsVisibility(
        private val cityId: Long,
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
        private val actionLease: Boolean,
        private val actionBuy: Boolean,
){
    /**
     * Compares the city id and then each flag in declaration order. A single differing flag is
     * enough to make two instances unequal.
     */
    override fun equals(other:Any?):Boolean{
        if (this === other) return true
        if (other !is FilterOptionsVisibility) return false

        if (cityId != other.cityId) return false
        if (classCottages != other.classCottages) return false
        if (streetFlats != other.streetFlats) return false
        if (actionRent != other.actionRent) return false
        if (classFlats != other.classFlats) return false
        if (streetOffices != other.streetOffices) return false
        if (classGarages != other.classGarages) return false
        if (houseFlats != other.houseFlats) return false
        if (houseCottages != other.houseCottages) return false
        if (houseOffices != other.houseOffices) return false
        if (streetCottages != other.streetCottages) return false
        if (classJk != other.classJk) return false
        if (classOffices != other.classOffices) return false
        if (actionSale != other.actionSale) return false
        if (actionLease != other.actionLease) return false
        if (actionBuy != other.actionBuy) return false

        return true
    }

    /**
     * Starts from the Long hash of the city id and folds in each flag as 1 or 0 with multiplier
     * 31, in the same order as equals. Because actionBuy is added last without a further
     * multiplication, two instances that differ only in actionBuy have hashes that differ by
     * exactly 1.
     */
    override fun hashCode():Int{
        var result = cityId.hashCode()
        result = 31 * result + (if (classCottages) 1 else 0)
        result = 31 * result + (if (streetFlats) 1 else 0)
        result = 31 * result + (if (actionRent) 1 else 0)
        result = 31 * result + (if (classFlats) 1 else 0)
        result = 31 * result + (if (streetOffices) 1 else 0)
        result = 31 * result + (if (classGarages) 1 else 0)
        result = 31 * result + (if (houseFlats) 1 else 0)
        result = 31 * result + (if (houseCottages) 1 else 0)
        result = 31 * result + (if (houseOffices) 1 else 0)
        result = 31 * result + (if (streetCottages) 1 else 0)
        result = 31 * result + (if (classJk) 1 else 0)
        result = 31 * result + (if (classOffices) 1 else 0)
        result = 31 * result + (if (actionSale) 1 else 0)
        result = 31 * result + (if (actionLease) 1 else 0)
        result = 31 * result + (if (actionBuy) 1 else 0)
        return result
    }

    override fun toString():String{
        return "FilterOptionsVisibility(cityId=$cityId, classCottages=$classCottages, streetFlats=$streetFlats, actionRent=$actionRent, classFlats=$classFlats, streetOffices=$streetOffices, classGarages=$classGarages, houseFlats=$houseFlats, houseCottages=$houseCottages, houseOffices=$houseOffices, streetCottages=$streetCottages, classJk=$classJk, classOffices=$classOffices, actionSale=$actionSale, actionLease=$actionLease, actionBuy=$actionBuy)"
    }

    /**
     * Passes the fields positionally, in constructor order. The entity takes fifteen Booleans
     * after the city id, so if its parameter order drifts from this list, the compiler cannot
     * catch it and the flags would be swapped silently.
     */
    fun toDb() = FilterOptionsVisibilityEntity(cityId,
            classCottages,
            streetFlats,
            actionRent,
            classFlats,
            streetOffices,
            classGarages,
            houseFlats,
            houseCottages,
            houseOffices,
            streetCottages,
            classJk,
            classOffices,
            actionSale,
            actionLease,
            actionBuy)

}
