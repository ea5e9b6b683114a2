/*
 * Records that an object of a given type was viewed on a given date, with value equality over all
 * three fields.
 */
package com.core.models.data.viewedobjects

class ViewedObject(
    val objectId: Long,
    val objectType: String,
    val date: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewedObject) return false

        if (objectId != other.objectId) return false
        if (objectType != other.objectType) return false
        return date == other.date
    }

    override fun hashCode(): Int {
        var result = objectId.hashCode()
        // The hash combines the fields in the same order equals compares them, using the
        // multiply-by-31 scheme, so equal objects always hash equally.
        result = 31 * result + objectType.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewedObject(objectId=$objectId, objectType=$objectType, date=$date)"
    }

}
