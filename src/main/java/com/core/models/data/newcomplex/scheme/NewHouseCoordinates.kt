/*
 * Scheme geometry of one house: an id, a center point, a polygon of area points and a private
 * selection flag.
 */
package com.core.models.data.newcomplex.scheme

import com.core.stuffs.data.Point

class NewHouseCoordinates(
    val id: Long,
    val centerPoint: Point,
    val areaPoints: List<Point>,
    private val isSelected: Boolean = false
) {
    /**
     * Value equality over all four fields, so copies differing only in isSelected are unequal;
     * areaPoints compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewHouseCoordinates) return false

        if (id != other.id) return false
        if (centerPoint != other.centerPoint) return false
        if (areaPoints != other.areaPoints) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    /**
     * Combines the same fields as equals with the 31 multiplier, keeping equal objects' hashes
     * equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + centerPoint.hashCode()
        result = 31 * result + areaPoints.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "NewHouseCoordinates(id=$id, centerPoint=$centerPoint, areaPoints=$areaPoints, isSelected=$isSelected)"
    }
}
