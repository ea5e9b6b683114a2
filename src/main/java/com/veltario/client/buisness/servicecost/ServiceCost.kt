/*
 * Value object for one service cost entry, with equality, hashing and text form written by hand
 * over all twelve constructor fields. equals and hashCode cover the same fields in the same order,
 * so instances that are equal under equals hash alike.
 */
package com.veltario.client.buisness.servicecost

/**
 * The private fields can't be read from outside, but they still decide equality and appear in
 * toString.
 */
class ServiceCost(
    private val id: Int,
    val action: String,
    private val cityId: Long,
    val estateClass: String,
    private val fix: String,
    val range: String?,
    val commission: Int,
    val location: String,
    val percent: Float,
    val min: Int,
    val max: Int,
    private val rentComission: Boolean
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceCost) return false

        if (id != other.id) return false
        if (action != other.action) return false
        if (cityId != other.cityId) return false
        if (estateClass != other.estateClass) return false
        if (fix != other.fix) return false
        if (range != other.range) return false
        if (commission != other.commission) return false
        if (location != other.location) return false
        // compared like Float.equals, so NaN matches NaN
        if (percent.compareTo(other.percent) != 0) return false
        if (min != other.min) return false
        if (max != other.max) return false
        if (rentComission != other.rentComission) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each later field as 31 * result + fieldHash. For example,
        // two costs that differ only in min (5 vs 6) get hashes 961 apart, because the hashes of
        // max and rentComission are folded in after it.
        var result = id
        result = 31 * result + action.hashCode()
        result = 31 * result + cityId.hashCode()
        result = 31 * result + estateClass.hashCode()
        result = 31 * result + fix.hashCode()
        result = 31 * result + (range?.hashCode() ?: 0)
        result = 31 * result + commission
        result = 31 * result + location.hashCode()
        result = 31 * result + percent.hashCode()
        result = 31 * result + min
        result = 31 * result + max
        result = 31 * result + (if (rentComission) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ServiceCost(id=$id, action=$action, cityId=$cityId, estateClass=$estateClass, fix=$fix, " +
            "range=$range, commission=$commission, location=$location, percent=$percent, min=$min, max=$max, " +
            "rentComission=$rentComission)"
    }
}
